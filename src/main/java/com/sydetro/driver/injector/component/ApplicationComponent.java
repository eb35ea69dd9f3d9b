/*
 * Dagger component for app-wide objects, built from the application, API and database modules; it
 * exposes them to dependent code and injects MyApplication and BaseActivity.
 */
package com.sydetro.driver.injector.component;

import android.content.Context;

import com.squareup.otto.Bus;
import com.sydetro.driver.MyApplication;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.components.okhttp.OkHttpHelper;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.db.TestDao;
import com.sydetro.driver.injector.PerApp;
import com.sydetro.driver.injector.module.ApiModule;
import com.sydetro.driver.injector.module.ApplicationModule;
import com.sydetro.driver.injector.module.DBModule;
import com.sydetro.driver.service.LocationService;
import com.sydetro.driver.ui.BaseActivity;

import dagger.Component;

/**
 * Scoped PerApp, so each PerApp provider yields one instance per component, and MyApplication
 * holds a single component.
 */
@PerApp
@Component(modules = {ApplicationModule.class, ApiModule.class, DBModule.class})
public interface ApplicationComponent {

    // These provision methods let dependent components and manual callers read the shared objects.
    Context getContext();

    Bus getBus();

    CommonApi getCommonApi();

    TestDao getTestDao();

    OkHttpHelper getOkHttpHelper();

    LocationService getLocationService();

    UserStorage getUserStorage();

    void inject(MyApplication mApplication);

    void inject(BaseActivity mBaseActivity);
}
