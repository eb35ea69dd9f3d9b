/*
 * Dagger module that keeps the MainActivity passed to its constructor and declares no provider
 * methods.
 */
package com.sydetro.driver.ui.main;

@dagger.Module
public class MainModule {

    private  MainActivity mActivity;

    public MainModule(MainActivity mActivity){
        this.mActivity = mActivity;
    }

}
