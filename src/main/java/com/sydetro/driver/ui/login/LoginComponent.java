/*
 * Dagger component scoped by PerActivity that injects a LoginActivity, using bindings from
 * ApplicationComponent and ActivityModule.
 */
package com.sydetro.driver.ui.login;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
