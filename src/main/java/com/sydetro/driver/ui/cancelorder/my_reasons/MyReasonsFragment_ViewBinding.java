/*
 * Connects a MyReasonsFragment to the views of its layout. The constructor resolves each required
 * id under source, casts it to the declared widget type and throws if either step fails. For the
 * two images it also attaches click listeners that call the fragment's mImageOne and mImageTwo
 * methods. unbind reverses all of this exactly once.
 */
package com.sydetro.driver.ui.cancelorder.my_reasons;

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

public class MyReasonsFragment_ViewBinding<T extends MyReasonsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target.mImageOne because unbind nulls that field first and still needs
   * the view to clear its listener.
   */
  private View mImageOneView;

  private View mImageTwoView;


  @UiThread
  public MyReasonsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLinearAdd = Utils.findRequiredViewAsType(source, R.id.linearAdd, "field 'mLinearAdd'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageOne, "field 'mImageOne' and method 'mImageOne'");
    target.mImageOne = Utils.castView(view, R.id.imageOne, "field 'mImageOne'", ImageView.class);
    mImageOneView = view;
    // The debouncing listener ignores rapid repeat clicks, so mImageOne runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mImageOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTwo, "field 'mImageTwo' and method 'mImageTwo'");
    target.mImageTwo = Utils.castView(view, R.id.imageTwo, "field 'mImageTwo'", ImageView.class);
    mImageTwoView = view;
    // Same pattern as for imageOne: the view is found, cast, remembered for unbind, then given a
    // click listener that calls mImageTwo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mImageTwo();
      }
    });
    target.mEditShaoHua = Utils.findRequiredViewAsType(source, R.id.editShaoHua, "field 'mEditShaoHua'", EditText.class);
    target.mTextLimit = Utils.findRequiredViewAsType(source, R.id.textLimit, "field 'mTextLimit'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mAvLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avLoadingIndicatorView, "field 'mAvLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null as the last step of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearAdd = null;
    target.mImageOne = null;
    target.mImageTwo = null;
    target.mEditShaoHua = null;
    target.mTextLimit = null;
    target.mScrollView = null;
    target.mAvLoadingIndicatorView = null;

    // Detaching the listeners breaks the reference from each view to the captured fragment, so the
    // view tree no longer holds it.
    mImageOneView.setOnClickListener(null);
    mImageOneView = null;
    mImageTwoView.setOnClickListener(null);
    mImageTwoView = null;

    this.target = null;
  }
}
