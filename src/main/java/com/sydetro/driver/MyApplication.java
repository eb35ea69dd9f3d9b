/*
 * Starts the app: readies ToastUtil with the application, then builds the Dagger component once
 * and keeps it for the app's lifetime, handing it out through getApplicationComponent.
 */
package com.sydetro.driver;

import android.app.Application;

import com.android.frameproj.library.util.ToastUtil;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.component.DaggerApplicationComponent;
import com.sydetro.driver.injector.module.ApplicationModule;

public class MyApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
        // Built after super.onCreate, so the module receives a fully created Application as its
        // context.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mApplicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
