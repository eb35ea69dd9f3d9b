/*
 * Links the order detail presenter, which loads an order and starts its task by id, to the view
 * callbacks it drives: loading dialog, loaded order, started task and errors.
 */
package com.sydetro.driver.ui.orderDetial;

import com.sydetro.driver.bean.OrderDetailEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public class OrderDetailContract {
    interface Presenter extends BasePresenter<View> {
        void loadData(int id);
        void startTask(int id);
    }

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void loadDataSuccess(OrderDetailEntity entity);

        void startTaskSuccess();

        void onError(Throwable e);

    }

}
