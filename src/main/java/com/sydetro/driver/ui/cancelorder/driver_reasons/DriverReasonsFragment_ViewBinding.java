/*
 * Binds the views in a DriverReasonsFragment's layout to the fragment's fields, and sends clicks
 * on the two images to its mImageOne and mImageTwo methods. The constructor looks up each id under
 * source and fails at once if a view is missing or has the wrong type. unbind must be called once
 * after binding to clear those fields and detach both click listeners; a second call throws.
 */
package com.sydetro.driver.ui.cancelorder.driver_reasons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.sydetro.driver.R;

public class DriverReasonsFragment_ViewBinding<T extends DriverReasonsFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view only so that unbind can still remove its listener after the fragment's
   * own mImageOne field has been nulled.
   */
  private View mImageOneView;

  private View mImageTwoView;


  @UiThread
  public DriverReasonsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLinearAdd = Utils.findRequiredViewAsType(source, R.id.linearAdd, "field 'mLinearAdd'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageOne, "field 'mImageOne' and method 'mImageOne'");
    target.mImageOne = Utils.castView(view, R.id.imageOne, "field 'mImageOne'", ImageView.class);
    mImageOneView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // mImageOne only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mImageOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTwo, "field 'mImageTwo' and method 'mImageTwo'");
    target.mImageTwo = Utils.castView(view, R.id.imageTwo, "field 'mImageTwo'", ImageView.class);
    mImageTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mImageTwo();
      }
    });
    // The remaining lookups are plain field bindings with no listener, so unbind only has to null
    // them.
    target.mEditShaoHua = Utils.findRequiredViewAsType(source, R.id.editShaoHua, "field 'mEditShaoHua'", EditText.class);
    target.mTextLimit = Utils.findRequiredViewAsType(source, R.id.textLimit, "field 'mTextLimit'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mAvLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avLoadingIndicatorView, "field 'mAvLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call stops here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearAdd = null;
    target.mImageOne = null;
    target.mImageTwo = null;
    target.mEditShaoHua = null;
    target.mTextLimit = null;
    target.mScrollView = null;
    target.mAvLoadingIndicatorView = null;

    // The anonymous listeners capture target. Leaving them attached would keep the fragment
    // reachable from its views after unbinding.
    mImageOneView.setOnClickListener(null);
    mImageOneView = null;
    mImageTwoView.setOnClickListener(null);
    mImageTwoView = null;

    this.target = null;
  }
}
