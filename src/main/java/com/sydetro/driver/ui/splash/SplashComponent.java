/*
 * Dagger component for the splash screen, scoped per activity, taking bindings from the
 * application component plus the activity and splash modules, and injecting SplashActivity.
 */
package com.sydetro.driver.ui.splash;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SplashModule.class})
public interface SplashComponent {

    void inject(SplashActivity activity);
}
