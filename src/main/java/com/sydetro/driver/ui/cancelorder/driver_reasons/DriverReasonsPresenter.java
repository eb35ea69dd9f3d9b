/*
 * Gives the shared upload logic an injectable type for the driver tab, passing CommonApi straight
 * to the base class.
 */
package com.sydetro.driver.ui.cancelorder.driver_reasons;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.ui.cancelorder.ReasonsPresenter;

import javax.inject.Inject;

public class DriverReasonsPresenter extends ReasonsPresenter {

    @Inject
    public DriverReasonsPresenter(CommonApi commonApi) {
        super(commonApi);
    }
}
