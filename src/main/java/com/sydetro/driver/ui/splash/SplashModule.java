/*
 * Module that only keeps the activity passed in and provides nothing.
 */
package com.sydetro.driver.ui.splash;

import dagger.Module;

@Module
public class SplashModule {

    private SplashActivity mActivity;

    public SplashModule(SplashActivity activity) {
        mActivity = activity;
    }

}
