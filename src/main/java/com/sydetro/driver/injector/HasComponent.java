package com.sydetro.driver.injector;

/**
 * Interface for a Class that have an
 * {@link android.app.Activity} or {@link android.app.Fragment} that uses an
 * {@link com.sydetro.driver.injector.component.ActivityComponent}
 */
public interface HasComponent<C> {
    /**
     * Returns the component owned by the implementing class.
     */
    C getComponent();
}
