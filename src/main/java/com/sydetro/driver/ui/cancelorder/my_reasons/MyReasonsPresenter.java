/*
 * Gives the shared upload logic an injectable type for this tab; CommonApi goes straight to the
 * base class.
 */
package com.sydetro.driver.ui.cancelorder.my_reasons;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.ui.cancelorder.ReasonsPresenter;

import javax.inject.Inject;

public class MyReasonsPresenter extends ReasonsPresenter {

    @Inject
    public MyReasonsPresenter(CommonApi commonApi) {
        super(commonApi);
    }
}
