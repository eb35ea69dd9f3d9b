/*
 * Dagger component in the per-activity scope that takes bindings from ApplicationComponent and
 * ActivityModule and fills the injected members of OrderEvaluateActivity.
 */
package com.sydetro.driver.ui.orderevaluate;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface OrderEvaluateComponent {
    void inject(OrderEvaluateActivity orderEvaluateActivity);
}
