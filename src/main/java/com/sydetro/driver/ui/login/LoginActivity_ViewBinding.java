/*
 * Connects a LoginActivity to its layout. The constructor finds the title, type label, phone and
 * password fields and the login button under the given root view, and stores them in the
 * activity's fields. It also attaches click listeners to the login and register views that call
 * the activity's mTextLogin and mTextRegister methods. The two clickable views are kept in fields
 * so unbind can later detach them. unbind clears everything the constructor set and may run only
 * once per binding.
 */
package com.sydetro.driver.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetro.driver.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the login view's click listener.
   */
  private View view2131755150;

  private View view2131755151;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'mEditPhone'", EditText.class);
    target.mEditPassWord = Utils.findRequiredViewAsType(source, R.id.editPassWord, "field 'mEditPassWord'", EditText.class);
    View view;
    // This view is looked up once and serves as both the mTextLogin field and the click target,
    // which is why the description string names both uses.
    view = Utils.findRequiredView(source, R.id.textLogin, "field 'mTextLogin' and method 'mTextLogin'");
    target.mTextLogin = Utils.castView(view, R.id.textLogin, "field 'mTextLogin'", TextView.class);
    view2131755150 = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so one burst of taps reaches
    // mTextLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mTextLogin();
      }
    });
    // The register view is only a click target; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.textRegister, "method 'mTextRegister'");
    view2131755151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mTextRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTextType = null;
    target.mEditPhone = null;
    target.mEditPassWord = null;
    target.mTextLogin = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity once it is unbound.
    view2131755150.setOnClickListener(null);
    view2131755150 = null;
    view2131755151.setOnClickListener(null);
    view2131755151 = null;

    this.target = null;
  }
}
