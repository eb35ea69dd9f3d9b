/*
 * Binds the message detail screen's title, back image and the message title, content and time text
 * views to fields of a MessageDeatilActivity, and sends back-image clicks to its back method.
 * Every lookup throws if the view is absent or has the wrong type. unbind nulls the fields,
 * removes the listener and leaves the binding unusable.
 */
package com.sydetro.driver.ui.messageDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetro.driver.R;

public class MessageDeatilActivity_ViewBinding<T extends MessageDeatilActivity> implements Unbinder {
  protected T target;

  /**
   * The back image, kept so unbind can detach its listener once the target field is gone.
   */
  private View view2131755296;

  @UiThread
  public MessageDeatilActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Found untyped first because the same view serves as both the field and the click source,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131755296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.imgBack = null;
    target.mTitle = null;
    target.mContent = null;
    target.mTime = null;

    view2131755296.setOnClickListener(null);
    view2131755296 = null;

    this.target = null;
  }
}
