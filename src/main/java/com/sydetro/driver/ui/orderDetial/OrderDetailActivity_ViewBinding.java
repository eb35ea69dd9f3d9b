/*
 * Binds the order detail screen's views, showing the order's details, addresses, progress, ratings
 * and comments, to fields of an OrderDetailActivity. Two of them also get debounced click
 * handlers: the back image calls back and the next text calls startTask. The constructor fails on
 * the first missing or mistyped view. unbind undoes this once: it nulls each field, detaches both
 * listeners and clears the target, and a second call throws.
 */
package com.sydetro.driver.ui.orderDetial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydetro.driver.R;
import com.sydetro.driver.ui.widget.MyProgressBar;
import com.sydetro.driver.ui.widget.StarBar;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The back image, kept so unbind can detach the back handler after the target field is nulled.
   */
  private View view2131230930;

  /**
   * The next text view, kept so unbind can detach the startTask handler.
   */
  private View view2131231050;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for both clickable views; each one is saved in its own field before this variable is
    // overwritten.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCantactName = Utils.findRequiredViewAsType(source, R.id.tv_contactName, "field 'tvCantactName'", TextView.class);
    target.tvCantactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone, "field 'tvCantactPhone'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_startAddress, "field 'tvStartAddress'", TextView.class);
    target.tvGoalAddress = Utils.findRequiredViewAsType(source, R.id.tv_goalAddress, "field 'tvGoalAddress'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_serviceType, "field 'tvServiceType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tvCounts'", TextView.class);
    // Found as a plain View first because it doubles as the click source, then cast to ImageView
    // for the field; a wrong type throws from castView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131230930 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has run again, so a
    // fast double tap reaches back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.ly_middleAddress = Utils.findRequiredViewAsType(source, R.id.ly_middleAddress, "field 'ly_middleAddress'", LinearLayout.class);
    target.tv_middleAddress = Utils.findRequiredViewAsType(source, R.id.tv_middleAddress, "field 'tv_middleAddress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MyProgressBar.class);
    // Bound as a plain View, so any view type carrying this id is accepted.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.starMeBarShow = Utils.findRequiredViewAsType(source, R.id.starMeBarShow, "field 'starMeBarShow'", StarBar.class);
    // Same pattern as the back image: the view is needed both as the textNext field and as the
    // startTask click source.
    view = Utils.findRequiredView(source, R.id.textNext, "field 'textNext' and method 'startTask'");
    target.textNext = Utils.castView(view, R.id.textNext, "field 'textNext'", TextView.class);
    view2131231050 = view;
    // Taps on the next text call startTask on the activity, debounced in the same way as the back
    // image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTask();
      }
    });
    target.linearComments = Utils.findRequiredViewAsType(source, R.id.linearComments, "field 'linearComments'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.starOthersBarShow = Utils.findRequiredViewAsType(source, R.id.starOthersBarShow, "field 'starOthersBarShow'", StarBar.class);
    target.textMeComments = Utils.findRequiredViewAsType(source, R.id.textMeComments, "field 'textMeComments'", TextView.class);
    target.textOthersComments = Utils.findRequiredViewAsType(source, R.id.textOthersComments, "field 'textOthersComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise write to a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.tvCantactName = null;
    target.tvCantactPhone = null;
    target.tvStartAddress = null;
    target.tvGoalAddress = null;
    target.tvServiceType = null;
    target.tvRemark = null;
    target.tvVolume = null;
    target.tvWeight = null;
    target.tvCounts = null;
    target.imgBack = null;
    target.tvProgress = null;
    target.ly_middleAddress = null;
    target.tv_middleAddress = null;
    target.progressBar = null;
    target.view1 = null;
    target.starMeBarShow = null;
    target.textNext = null;
    target.linearComments = null;
    target.mScrollView = null;
    target.starOthersBarShow = null;
    target.textMeComments = null;
    target.textOthersComments = null;

    // Listeners are removed through the saved views rather than the target's fields, which were
    // nulled just above.
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;

    this.target = null;
  }
}
