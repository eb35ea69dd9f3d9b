/*
 * Base for fragments. onCreate runs initInjector and then passes the arguments to getBundle.
 * onCreateView inflates initContentView's layout, gives the root to initUI, then calls initData.
 * The host activity must implement HasComponent for getComponent and extend BaseActivity for
 * loadError, or the casts throw ClassCastException.
 */
package com.sydetro.driver.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydetro.driver.injector.HasComponent;

public abstract class BaseFragment extends Fragment {

    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjector();
        getBundle(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(initContentView(), container, false);
        initUI(rootView);
        initData();
        return rootView;
    }

    public abstract int initContentView();

    public abstract void initInjector();

    public abstract void getBundle(Bundle bundle);

    public abstract void initUI(View view);

    public abstract void initData();

    public void showContent(boolean show) {
        // rootView is only set in onCreateView, so calling this earlier throws
        // NullPointerException.
        rootView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    public void loadError(Throwable throwable) {
        ((BaseActivity) getActivity()).loadError(throwable);
    }
}
