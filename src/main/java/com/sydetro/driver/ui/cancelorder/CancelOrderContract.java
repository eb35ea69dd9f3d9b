/*
 * Pairs the cancel-order view's callbacks with the single presenter call, orderCancel, which takes
 * an order id, a type, a reason and a pictures string.
 */
package com.sydetro.driver.ui.cancelorder;

import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public class CancelOrderContract {

    interface View extends BaseView {

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

        void orderCancelSuccess();

    }

    interface Presenter extends BasePresenter<View> {
        void orderCancel(int orderId, int type, String reason, String pictures);
    }

}
