/*
 * Dagger component with the PerActivity scope; it depends on ApplicationComponent, uses
 * ActivityModule and exposes a single Activity binding.
 */
package com.sydetro.driver.injector.component;

import android.app.Activity;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

/**
 * Activity Component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();
}
