/*
 * Dagger component for injecting LocateService in the activity scope. It declares no modules, so
 * every binding it needs, such as CommonApi, must be exposed by ApplicationComponent.
 */
package com.sydetro.driver.service;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;

import dagger.Component;

@PerActivity
@Component ( dependencies = ApplicationComponent.class
)
public interface LocateServiceCompoent {

    void inject(LocateService service);

}
