/*
 * Declares the injection entry points for the main activity and its three tab fragments. It
 * depends on ApplicationComponent for shared objects and uses ActivityModule and MainModule under
 * the PerActivity scope.
 */
package com.sydetro.driver.ui.main;

import com.sydetro.driver.injector.PerActivity;
import com.sydetro.driver.injector.component.ApplicationComponent;
import com.sydetro.driver.injector.module.ActivityModule;
import com.sydetro.driver.ui.fragment1.Fragment1;
import com.sydetro.driver.ui.fragment2.Fragment2;
import com.sydetro.driver.ui.fragment3.Fragment3;

import dagger.Component;

/**
 * The main screen's component; its three tab fragments inject through it.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MainModule.class})
public interface MainComponent {
    void inject(MainActivity activity);

    // MainActivity exposes its built instance through getComponent(), which is where fragments can
    // reach these methods.
    void inject(Fragment1 fragment);

    void inject(Fragment2 fragment);

    void inject(Fragment3 fragment);
}
