/*
 * Binds the views of the personal-profile screen to fields of the given activity by id and type,
 * and clears them again in unbind. It attaches no listeners, so unbind only has to null the fields
 * and drop the target.
 */
package com.sydetro.driver.ui.personalprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.frameproj.library.statefullayout.StatefulLayout;
import com.sydetro.driver.R;

public class PersonalProfileActivity_ViewBinding<T extends PersonalProfileActivity> implements Unbinder {
  /**
   * This becomes null after unbind, and the guard in unbind uses that to reject a second call.
   */
  protected T target;

  @UiThread
  public PersonalProfileActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImageBack'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    target.mImageHandle = Utils.findRequiredViewAsType(source, R.id.image_handle, "field 'mImageHandle'", ImageView.class);
    target.mTextHandle = Utils.findRequiredViewAsType(source, R.id.text_handle, "field 'mTextHandle'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", TextView.class);
    target.mImageHeaderPhoto = Utils.findRequiredViewAsType(source, R.id.image_header_photo, "field 'mImageHeaderPhoto'", ImageView.class);
    // This field is cast to EditText, not TextView, so the view with this id in the layout must be
    // an EditText.
    target.mTextNiCheng = Utils.findRequiredViewAsType(source, R.id.text_ni_cheng, "field 'mTextNiCheng'", EditText.class);
    target.mTextSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'mTextSex'", TextView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTextAlipay = Utils.findRequiredViewAsType(source, R.id.text_alipay, "field 'mTextAlipay'", TextView.class);
    target.mBtnBindAlipay = Utils.findRequiredViewAsType(source, R.id.btn_bind_alipay, "field 'mBtnBindAlipay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind must run once after construction; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageBack = null;
    target.mTextTitle = null;
    target.mImageHandle = null;
    target.mTextHandle = null;
    target.mRelativeLayout = null;
    target.mTou = null;
    target.mImageHeaderPhoto = null;
    target.mTextNiCheng = null;
    target.mTextSex = null;
    target.mTextPhone = null;
    target.mStatefulLayout = null;
    target.mTextAlipay = null;
    target.mBtnBindAlipay = null;

    this.target = null;
  }
}
