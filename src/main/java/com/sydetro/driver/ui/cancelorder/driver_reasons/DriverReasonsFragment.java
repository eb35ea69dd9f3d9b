/*
 * The driver-side reason tab: gets its presenter and Bus from the cancel-order component and
 * returns that presenter to the base class, which runs the upload flow through it.
 */
package com.sydetro.driver.ui.cancelorder.driver_reasons;

import com.squareup.otto.Bus;
import com.sydetro.driver.ui.cancelorder.CancelOrderComponent;
import com.sydetro.driver.ui.cancelorder.ReasonsFragment;
import com.sydetro.driver.ui.cancelorder.ReasonsPresenter;

import javax.inject.Inject;

public class DriverReasonsFragment extends ReasonsFragment {

    @Inject
    DriverReasonsPresenter mPresenter;
    @Inject
    Bus mBus;

    @Override
    public void initInjector() {
        // presenter() returns null until this has run, since mPresenter is only set by injection.
        getComponent(CancelOrderComponent.class).inject(this);
    }

    @Override
    protected ReasonsPresenter presenter() {
        return mPresenter;
    }
}
