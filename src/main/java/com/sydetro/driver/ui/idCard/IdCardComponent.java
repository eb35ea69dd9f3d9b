/*
 * Per-activity Dagger component built from ApplicationComponent and ActivityModule, whose inject
 * method fills an IdCardActivity's injectable fields.
 */
package com.sydetro.driver.ui.idCard;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface IdCardComponent {

    void inject(IdCardActivity activity);

}
