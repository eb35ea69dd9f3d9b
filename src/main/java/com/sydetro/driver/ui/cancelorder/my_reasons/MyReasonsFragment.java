/*
 * The user's own reason tab: it is injected from the cancel-order component and hands its
 * presenter to the base class, which drives text entry and picture uploads.
 */
package com.sydetro.driver.ui.cancelorder.my_reasons;

import com.squareup.otto.Bus;
import com.sydetro.driver.ui.cancelorder.CancelOrderComponent;
import com.sydetro.driver.ui.cancelorder.ReasonsFragment;
import com.sydetro.driver.ui.cancelorder.ReasonsPresenter;

import javax.inject.Inject;

public class MyReasonsFragment extends ReasonsFragment {

    @Inject
    MyReasonsPresenter mPresenter;
    @Inject
    Bus mBus;

    @Override
    public void initInjector() {
        // Until this runs mPresenter is null, so presenter() would return null to the base class.
        getComponent(CancelOrderComponent.class).inject(this);
    }

    @Override
    protected ReasonsPresenter presenter() {
        return mPresenter;
    }
}
