/*
 * Binds the message list screen's views to fields of a MessageActivity and routes clicks on the
 * back image to its back method. The constructor looks up each view in the given source view and
 * fails at once if one is missing or has the wrong type. unbind clears those fields and the click
 * listener, and it may run only once.
 */
package com.sydetro.driver.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frameproj.library.widget.MyPtrClassicFrameLayout;
import com.sydetro.driver.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back image so unbind can remove its click listener after the target's own field has
   * been nulled.
   */
  private View view2131755296;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", MyPtrClassicFrameLayout.class);
    View view;
    // Looked up as a plain View first because the same view is both the bound field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImageBack' and method 'back'");
    target.mImageBack = Utils.castView(view, R.id.img_back, "field 'mImageBack'", ImageView.class);
    view2131755296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mPtrLayout = null;
    target.mImageBack = null;

    view2131755296.setOnClickListener(null);
    view2131755296 = null;

    this.target = null;
  }
}
