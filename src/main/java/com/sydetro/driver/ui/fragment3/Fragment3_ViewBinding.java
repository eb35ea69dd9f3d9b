/*
 * Connects a Fragment3 to its layout. The constructor looks up eight views by id and stores them
 * in the fragment's fields, then attaches click listeners to four other views that call exit_sys,
 * credentials, idCard and mRelativePersonal on the fragment. unbind reverses both steps and clears
 * target, so it can run only once. Construction is marked for the UI thread.
 */
package com.sydetro.driver.ui.fragment3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetro.driver.R;

public class Fragment3_ViewBinding<T extends Fragment3> implements Unbinder {
  /**
   * Set to null by unbind; a null value is how unbind detects that the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  private View view2131755263;

  private View view2131755257;

  private View view2131755260;

  private View view2131755249;

  @UiThread
  public Fragment3_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mRoundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'mRoundImageView'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", TextView.class);
    target.mImageSex = Utils.findRequiredViewAsType(source, R.id.imageSex, "field 'mImageSex'", ImageView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'mTextPhone'", TextView.class);
    target.mTextYyzzState = Utils.findRequiredViewAsType(source, R.id.text_yyzz_state, "field 'mTextYyzzState'", TextView.class);
    target.mTextSmrzState = Utils.findRequiredViewAsType(source, R.id.text_smrz_state, "field 'mTextSmrzState'", TextView.class);
    target.mTextAlipay = Utils.findRequiredViewAsType(source, R.id.textAlipay, "field 'mTextAlipay'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // One local variable is reused for each clickable view, and the copy saved in a field is what
    // unbind later uses.
    View view = Utils.findRequiredView(source, R.id.btn_exit, "method 'exit_sys'");
    view2131755263 = view;
    // The debouncing listener drops a second click that comes in before its reset runs on the main
    // thread, so a quick double tap calls exit_sys once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit_sys();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeGoYyzz, "method 'credentials'");
    view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credentials();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeGoSmrr, "method 'idCard'");
    view2131755260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativePersonal, "method 'mRelativePersonal'");
    view2131755249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mRelativePersonal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRoundImageView = null;
    target.mTextName = null;
    target.mImageSex = null;
    target.mTextPhone = null;
    target.mTextYyzzState = null;
    target.mTextSmrzState = null;
    target.mTextAlipay = null;
    target.mTvVersion = null;

    // Removing the listeners stops a later click from calling into a fragment whose view fields
    // are now null.
    view2131755263.setOnClickListener(null);
    view2131755263 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
    view2131755260.setOnClickListener(null);
    view2131755260 = null;
    view2131755249.setOnClickListener(null);
    view2131755249 = null;

    // Cleared last, so the check above fails on any later unbind call.
    this.target = null;
  }
}
