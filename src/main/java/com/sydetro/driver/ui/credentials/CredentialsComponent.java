/*
 * Dagger component for the credentials screen, scoped per activity, that takes bindings from
 * ApplicationComponent and ActivityModule and fills CredentialsActivity's injected fields through
 * inject.
 */
package com.sydetro.driver.ui.credentials;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CredentialsComponent {
    void inject(CredentialsActivity credentialsActivity);
}
