/*
 * Finds the list and the pull-to-refresh layout in a view tree and writes them into a Fragment1's
 * fields, clearing them again on unbind. findRequiredViewAsType throws if either id is missing or
 * its view has another type.
 */
package com.sydetro.driver.ui.fragment1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.frameproj.library.widget.MyPtrClassicFrameLayout;
import com.sydetro.driver.R;

public class Fragment1_ViewBinding<T extends Fragment1> implements Unbinder {
  protected T target;

  @UiThread
  public Fragment1_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", MyPtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mPtrLayout = null;

    // Dropping target stops the binding from holding the fragment and marks it as spent.
    this.target = null;
  }
}
