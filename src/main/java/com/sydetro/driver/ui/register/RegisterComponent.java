/*
 * Dagger component, scoped with PerActivity, that draws bindings from ApplicationComponent and
 * ActivityModule and fills RegisterActivity's @Inject fields through inject.
 */
package com.sydetro.driver.ui.register;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = ActivityModule.class)
public interface RegisterComponent {

    void inject(RegisterActivity registerActivity);
}
