/*
 * Wires the views of an order-evaluation screen into fields of the given activity and later
 * releases them. The constructor finds each view by id in the source view, checks its type and
 * assigns it to the matching field on the target. It also attaches a debounced click handler to
 * the pending-evaluation text, which calls the target's mTextPendingEvaluation method. unbind
 * clears every assigned field, removes that handler and drops the target, so it can succeed only
 * once for each binding.
 */
package com.sydetro.driver.ui.orderevaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.sydetro.driver.R;
import com.sydetro.driver.ui.widget.StarBar;

public class OrderEvaluateActivity_ViewBinding<T extends OrderEvaluateActivity> implements Unbinder {
  /**
   * Held so unbind can reach the same fields; it becomes null after unbind, which is how a second
   * unbind is detected and rejected.
   */
  protected T target;

  /**
   * The view is kept here because unbind must still remove its click listener after the target's
   * field has already been set to null.
   */
  private View mTextPendingEvaluationView;

  @UiThread
  public OrderEvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImageBack'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
    target.mImageHandle = Utils.findRequiredViewAsType(source, R.id.image_handle, "field 'mImageHandle'", ImageView.class);
    target.mTextHandle = Utils.findRequiredViewAsType(source, R.id.text_handle, "field 'mTextHandle'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mLinearClude = Utils.findRequiredViewAsType(source, R.id.linearClude, "field 'mLinearClude'", LinearLayout.class);
    target.mImageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'mImageHeader'", ImageView.class);
    target.mImageCallPhone = Utils.findRequiredViewAsType(source, R.id.imageCallPhone, "field 'mImageCallPhone'", ImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'mTextUserName'", TextView.class);
    target.mTextUserPhone = Utils.findRequiredViewAsType(source, R.id.textUserPhone, "field 'mTextUserPhone'", TextView.class);
    target.mTextFwTimes = Utils.findRequiredViewAsType(source, R.id.textFwTimes, "field 'mTextFwTimes'", TextView.class);
    target.mTextPaiZhao = Utils.findRequiredViewAsType(source, R.id.textPaiZhao, "field 'mTextPaiZhao'", TextView.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'mStarBar'", StarBar.class);
    target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", RelativeLayout.class);
    target.mStarBarShow = Utils.findRequiredViewAsType(source, R.id.starBarShow, "field 'mStarBarShow'", StarBar.class);
    target.mEditShaoHua = Utils.findRequiredViewAsType(source, R.id.editShaoHua, "field 'mEditShaoHua'", EditText.class);
    target.mTextLimit = Utils.findRequiredViewAsType(source, R.id.textLimit, "field 'mTextLimit'", TextView.class);
    // This view is found as a plain View first because it carries both a field and a click
    // binding; castView then checks that it is a TextView before assigning it.
    View view = Utils.findRequiredView(source, R.id.textPendingEvaluation, "field 'mTextPendingEvaluation' and method 'mTextPendingEvaluation'");
    target.mTextPendingEvaluation = Utils.castView(view, R.id.textPendingEvaluation, "field 'mTextPendingEvaluation'", TextView.class);
    mTextPendingEvaluationView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured final parameter is used rather than this.target, so clicks reach the
        // activity passed to the constructor.
        target.mTextPendingEvaluation();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mAvLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avLoadingIndicatorView, "field 'mAvLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind must be called exactly once after construction; a second call throws instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageBack = null;
    target.mTextTitle = null;
    target.mImageHandle = null;
    target.mTextHandle = null;
    target.mRelativeLayout = null;
    target.mLinearClude = null;
    target.mImageHeader = null;
    target.mImageCallPhone = null;
    target.mTextUserName = null;
    target.mTextUserPhone = null;
    target.mTextFwTimes = null;
    target.mTextPaiZhao = null;
    target.mStarBar = null;
    target.mUserInfoLayout = null;
    target.mStarBarShow = null;
    target.mEditShaoHua = null;
    target.mTextLimit = null;
    target.mTextPendingEvaluation = null;
    target.mScrollView = null;
    target.mAvLoadingIndicatorView = null;

    // The listener is removed before the reference is dropped; otherwise the view would keep a
    // listener that still points at the activity.
    mTextPendingEvaluationView.setOnClickListener(null);
    mTextPendingEvaluationView = null;

    this.target = null;
  }
}
