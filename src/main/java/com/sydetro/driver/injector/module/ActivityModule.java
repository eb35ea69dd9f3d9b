/*
 * Dagger module that provides the Activity it is built with, scoped PerActivity so it stays one
 * instance within that activity's graph.
 */
package com.sydetro.driver.injector.module;

import android.app.Activity;

import com.sydetro.driver.injector.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }
}
