/*
 * Binds eight views of the cancel-order screen to CancelOrderActivity fields and sends clicks on
 * textCancleOrder to its mTextCancleOrder method. Lookups throw when an id is missing or its view
 * has another type, quoting the field name in the message. unbind, called once, nulls those fields
 * and removes the one listener, whose closure holds target.
 */
package com.sydetro.driver.ui.cancelorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetro.driver.R;

public class CancelOrderActivity_ViewBinding<T extends CancelOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the textCancleOrder listener.
   */
  private View view2131231007;

  @UiThread
  public CancelOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImageBack'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    target.mImageHandle = Utils.findRequiredViewAsType(source, R.id.image_handle, "field 'mImageHandle'", ImageView.class);
    target.mTextHandle = Utils.findRequiredViewAsType(source, R.id.text_handle, "field 'mTextHandle'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // This view is both a field and the click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.textCancleOrder, "field 'mTextCancleOrder' and method 'mTextCancleOrder'");
    target.mTextCancleOrder = Utils.castView(view, R.id.textCancleOrder, "field 'mTextCancleOrder'", TextView.class);
    view2131231007 = view;
    // The debouncing listener filters rapid repeat clicks before calling mTextCancleOrder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mTextCancleOrder();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageBack = null;
    target.mTextTitle = null;
    target.mImageHandle = null;
    target.mTextHandle = null;
    target.mRelativeLayout = null;
    target.mViewPager = null;
    target.mTextCancleOrder = null;
    target.mTabLayout = null;

    // Removing the listener drops the view's path to target through the anonymous class.
    view2131231007.setOnClickListener(null);
    view2131231007 = null;

    this.target = null;
  }
}
