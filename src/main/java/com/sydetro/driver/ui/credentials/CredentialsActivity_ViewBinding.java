/*
 * Wires the credentials screen's views into a CredentialsActivity and routes their clicks to its
 * methods. The constructor looks up each view by id in source, stores it in the target's field,
 * and for clickable views keeps the view in a private field and attaches a debouncing listener
 * that calls the matching target method. unbind undoes all of this: it nulls the target's fields,
 * removes each stored listener and drops the target, so it can run only once, after construction.
 */
package com.sydetro.driver.ui.credentials;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetro.driver.R;

/**
 * T lets the same binding serve subclasses of CredentialsActivity.
 */
public class CredentialsActivity_ViewBinding<T extends CredentialsActivity> implements Unbinder {
  protected T target;

  /**
   * One such field per clickable view, kept only so unbind can remove that view's listener.
   */
  private View view2131755140;

  private View view2131755137;

  private View view2131755138;

  private View view2131755139;

  private View view2131755270;

  @UiThread
  public CredentialsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The find helpers throw if the id is absent from source, naming the field in the message, so
    // a layout missing any of these views fails here rather than at first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textUpload, "field 'mTextUpload' and method 'mTextUpload'");
    target.mTextUpload = Utils.castView(view, R.id.textUpload, "field 'mTextUpload'", TextView.class);
    view2131755140 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap normally reaches
    // mTextUpload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mTextUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.credentialsCard1, "field 'credentialsCard1' and method 'credentialsCard1'");
    target.credentialsCard1 = Utils.castView(view, R.id.credentialsCard1, "field 'credentialsCard1'", ImageView.class);
    view2131755137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credentialsCard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.credentialsCard2, "field 'credentialsCard2' and method 'credentialsCard2'");
    target.credentialsCard2 = Utils.castView(view, R.id.credentialsCard2, "field 'credentialsCard2'", ImageView.class);
    view2131755138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credentialsCard2();
      }
    });
    view = Utils.findRequiredView(source, R.id.credentialsCard3, "field 'credentialsCard3' and method 'credentialsCard3'");
    target.credentialsCard3 = Utils.castView(view, R.id.credentialsCard3, "field 'credentialsCard3'", ImageView.class);
    view2131755139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credentialsCard3();
      }
    });
    target.editCarNO = Utils.findRequiredViewAsType(source, R.id.editCarNO, "field 'editCarNO'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImageBack' and method 'back'");
    target.mImageBack = Utils.castView(view, R.id.img_back, "field 'mImageBack'", ImageView.class);
    view2131755270 = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTextUpload = null;
    target.credentialsCard1 = null;
    target.credentialsCard2 = null;
    target.credentialsCard3 = null;
    target.editCarNO = null;
    target.mImageBack = null;

    // Each anonymous listener holds target, so removing them stops the views from keeping the
    // activity reachable.
    view2131755140.setOnClickListener(null);
    view2131755140 = null;
    view2131755137.setOnClickListener(null);
    view2131755137 = null;
    view2131755138.setOnClickListener(null);
    view2131755138 = null;
    view2131755139.setOnClickListener(null);
    view2131755139 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;

    // Cleared last, because this null is what the check at the top of unbind tests.
    this.target = null;
  }
}
