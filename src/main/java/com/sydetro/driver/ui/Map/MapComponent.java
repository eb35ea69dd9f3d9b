/*
 * Declares the PerActivity-scoped Dagger component that injects a MapActivity, drawing bindings
 * from ActivityModule and from what an ApplicationComponent exposes.
 */
package com.sydetro.driver.ui.Map;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MapComponent {

  void inject(MapActivity mapActivity);

}
