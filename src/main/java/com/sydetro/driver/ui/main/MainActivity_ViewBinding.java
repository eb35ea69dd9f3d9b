/*
 * Connects a MainActivity to its layout. The constructor finds the toolbar title, the fragment
 * container, both handle text views and the bottom navigation bar under the given root, and writes
 * them into the activity's fields. Of these views, only text_handle gets a click listener, which
 * calls mTextHandle. unbind clears the fields and that listener, and a second unbind call throws.
 */
package com.sydetro.driver.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.sydetro.driver.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The one clickable view, kept so unbind can remove its listener.
   */
  private View view2131755274;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mToolbarTitle'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    View view;
    // The text_handle view is fetched once and serves as both the mTextHandle field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.text_handle, "field 'mTextHandle' and method 'mTextHandle'");
    target.mTextHandle = Utils.castView(view, R.id.text_handle, "field 'mTextHandle'", TextView.class);
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mTextHandle();
      }
    });
    target.mBottomNavigationViewEx = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'mBottomNavigationViewEx'", BottomNavigationViewEx.class);
    // The left handle is only looked up: no listener is attached, unlike text_handle.
    target.mTextHandleLeft = Utils.findRequiredViewAsType(source, R.id.text_handle_left, "field 'mTextHandleLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mFrameLayout = null;
    target.mTextHandle = null;
    target.mBottomNavigationViewEx = null;
    target.mTextHandleLeft = null;

    // The listener is detached before the reference is dropped, so taps can no longer reach the
    // unbound activity.
    view2131755274.setOnClickListener(null);
    view2131755274 = null;

    this.target = null;
  }
}
