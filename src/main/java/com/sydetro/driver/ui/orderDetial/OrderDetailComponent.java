/*
 * Per-activity injector for the order detail screen, combining ApplicationComponent's bindings
 * with ActivityModule; inject fills the activity's @Inject fields.
 */
package com.sydetro.driver.ui.orderDetial;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

}
