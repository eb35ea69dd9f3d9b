/*
 * Dagger component scoped by PerActivity that injects a MessageActivity, using bindings from
 * ApplicationComponent and ActivityModule.
 */
package com.sydetro.driver.ui.message;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
