/*
 * Binds RegisterActivity's views into its fields and routes three clicks to its methods: the
 * register button to mTextRegister, the code button to mTextSmsCode and the back icon to back. The
 * constructor does every lookup at once and keeps each clickable view in a field, so unbind can
 * detach those listeners and null every field. After unbind the instance cannot be used again.
 */
package com.sydetro.driver.ui.register;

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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View view2131755151;

  private View view2131755212;

  private View view2131755270;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from the
    // layout or the view has another type, so a layout change fails here instead of as a later
    // null or cast error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'mEditPhone'", EditText.class);
    target.mEditPassWord = Utils.findRequiredViewAsType(source, R.id.editPassWord, "field 'mEditPassWord'", EditText.class);
    target.mEditNickName = Utils.findRequiredViewAsType(source, R.id.editNickName, "field 'mEditNickName'", EditText.class);
    target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.editSmsCode, "field 'mEditSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textRegister, "field 'mTextRegister' and method 'mTextRegister'");
    target.mTextRegister = Utils.castView(view, R.id.textRegister, "field 'mTextRegister'", TextView.class);
    view2131755151 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // a later main-thread message, so a quick double tap calls mTextRegister only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mTextRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_get_verification_code, "field 'mTextSmsCode' and method 'mTextSmsCode'");
    target.mTextSmsCode = Utils.castView(view, R.id.text_get_verification_code, "field 'mTextSmsCode'", TextView.class);
    view2131755212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mTextSmsCode();
      }
    });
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
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTextType = null;
    target.mEditPhone = null;
    target.mEditPassWord = null;
    target.mEditNickName = null;
    target.mEditSmsCode = null;
    target.mTextRegister = null;
    target.mTextSmsCode = null;
    target.mImageBack = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131755151.setOnClickListener(null);
    view2131755151 = null;
    view2131755212.setOnClickListener(null);
    view2131755212 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;

    this.target = null;
  }
}
