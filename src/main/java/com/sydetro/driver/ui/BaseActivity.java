/*
 * Base for screens. onCreate sets the layout from initContentView, injects the activity through
 * the application's ApplicationComponent, then calls initInjector so the subclass can build its
 * own component. loadError shows the message of a CommonApi.APIException and a fixed fallback text
 * for any other error.
 */
package com.sydetro.driver.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.frameproj.library.util.ToastUtil;
import com.sydetro.driver.MyApplication;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

/**
 * Sets the content view and injects in onCreate; initUiAndListener runs in onPostCreate, after the
 * subclass's onCreate has bound its views.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView());
        getApplicationComponent().inject(this);
        initInjector();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's whole onCreate, so views bound there and members injected in
        // initInjector are ready.
        initUiAndListener();
    }

    public abstract int initContentView();

    public abstract void initInjector();

    public abstract void initUiAndListener();

    protected ApplicationComponent getApplicationComponent() {
        return ((MyApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Each call makes a new ActivityModule bound to this activity; nothing is shared between
     * calls.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    public void loadError(Throwable throwable) {
        ToastUtil.showToast(throwable instanceof CommonApi.APIException ? throwable.getMessage() : "网络连接失败");
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
