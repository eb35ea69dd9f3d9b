/*
 * Declares the PerActivity-scoped Dagger component for the cancel-order screen, taking bindings
 * from ActivityModule and an ApplicationComponent. One instance can inject the activity and both
 * reason fragments, and PerActivity-scoped bindings are then shared by all three.
 */
package com.sydetro.driver.ui.cancelorder;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;
import com.sydetro.driver.ui.cancelorder.driver_reasons.DriverReasonsFragment;
import com.sydetro.driver.ui.cancelorder.my_reasons.MyReasonsFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CancelOrderComponent {

    void inject(CancelOrderActivity cancelOrderActivity);

    void inject(MyReasonsFragment myReasonsFragment);

    void inject(DriverReasonsFragment driverReasonsFragment);
}
