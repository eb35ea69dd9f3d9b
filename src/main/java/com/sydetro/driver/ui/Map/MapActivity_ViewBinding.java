/*
 * Binds the map screen's views to fields of a MapActivity and sends clicks on five of them to its
 * methods; unbind undoes both. The constructor runs on the UI thread and needs a view tree holding
 * every listed id. unbind must then run exactly once before that tree is dropped, so the click
 * listeners, which capture target, stop holding the activity. Each clickable view is also kept in
 * a private field. img_my_location and tv_sign_3 have no target field, and unbind needs every
 * clickable view to clear its listener.
 */
package com.sydetro.driver.ui.Map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.sydetro.driver.R;

/**
 * Generic so that a subclass of MapActivity can be bound with its own type as target.
 */
public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  protected T target;

  private View view2131231003;

  private View view2131231005;

  private View view2131230930;

  private View view2131231002;

  private View view2131231004;

  @UiThread
  public MapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or its view has another type. The quoted
    // text names the field or method in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click source, so it is found once and then cast instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_sign_1, "field 'tvSignStart' and method 'signStart'");
    target.tvSignStart = Utils.castView(view, R.id.tv_sign_1, "field 'tvSignStart'", TextView.class);
    view2131231003 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_2, "field 'tvSignMiddle' and method 'signMiddle'");
    target.tvSignMiddle = Utils.castView(view, R.id.tv_sign_2, "field 'tvSignMiddle'", TextView.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signMiddle();
      }
    });
    target.mBaiduMapView = Utils.findRequiredViewAsType(source, R.id.baiduMapView, "field 'mBaiduMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImageBack' and method 'back'");
    target.mImageBack = Utils.castView(view, R.id.img_back, "field 'mImageBack'", ImageView.class);
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Only a click is bound here, with no target field, so this view is held solely in
    // view2131231002.
    view = Utils.findRequiredView(source, R.id.img_my_location, "method 'mIvMyLocation'");
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mIvMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_3, "method 'signEnd'");
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signEnd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.tvSignStart = null;
    target.tvSignMiddle = null;
    target.mBaiduMapView = null;
    target.mImageBack = null;

    // Listeners are removed as well as the references dropped, because each anonymous listener
    // captures target and would otherwise keep it reachable from the views.
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;

    this.target = null;
  }
}
