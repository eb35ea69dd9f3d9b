/*
 * Connects an IdCardActivity to its layout. The constructor fills seven view fields; four of those
 * views, the front and back image views, the upload text and the back image, also get click
 * listeners that call mImgViewFront, mImgViewProis, mTextUpload and back. unbind clears the
 * fields, removes the listeners and nulls target, so it can run only once.
 */
package com.sydetro.driver.ui.idCard;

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

public class IdCardActivity_ViewBinding<T extends IdCardActivity> implements Unbinder {
  protected T target;

  /**
   * Copies of the four clickable views, kept so unbind can detach their listeners.
   */
  private View view2131755144;

  private View view2131755145;

  private View view2131755146;

  private View view2131755270;

  @UiThread
  public IdCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks its class, so the stored field and the listener share the same object.
    View view = Utils.findRequiredView(source, R.id.imageViewFront, "field 'mImgViewFrount' and method 'mImgViewFront'");
    target.mImgViewFrount = Utils.castView(view, R.id.imageViewFront, "field 'mImgViewFrount'", ImageView.class);
    view2131755144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mImgViewFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewProis, "field 'mImgViewPoris' and method 'mImgViewProis'");
    target.mImgViewPoris = Utils.castView(view, R.id.imageViewProis, "field 'mImgViewPoris'", ImageView.class);
    view2131755145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mImgViewProis();
      }
    });
    // The two edit fields are bound without listeners, so only their text is read by the activity.
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'mEditName'", EditText.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.editIdCard, "field 'mEditIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textUploadIdCard, "field 'mTextUpload' and method 'mTextUpload'");
    target.mTextUpload = Utils.castView(view, R.id.textUploadIdCard, "field 'mTextUpload'", TextView.class);
    view2131755146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mTextUpload();
      }
    });
    // Same pattern as the other clickable views: one lookup serves both the mImageBack field and
    // the back listener.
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
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImgViewFrount = null;
    target.mImgViewPoris = null;
    target.mEditName = null;
    target.mEditIdCard = null;
    target.mTextUpload = null;
    target.mImageBack = null;

    // Without removing these listeners, a click after unbind would call a method on an activity
    // whose view fields are already null.
    view2131755144.setOnClickListener(null);
    view2131755144 = null;
    view2131755145.setOnClickListener(null);
    view2131755145 = null;
    view2131755146.setOnClickListener(null);
    view2131755146 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;

    this.target = null;
  }
}
