/*
 * Dagger component in the per-activity scope that draws on ApplicationComponent and ActivityModule
 * to inject the members of PersonalProfileActivity.
 */
package com.sydetro.driver.ui.personalprofile;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface PersonalProfileComponent {
    void inject(PersonalProfileActivity personalProfileActivity);
}
