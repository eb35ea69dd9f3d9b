/*
 * Declares the view and presenter pair for the public order list. The presenter refreshes by
 * address type, pages with load-more and starts a task for an order. The view receives the order
 * lists, an end-of-list flag, errors, loading state and the task message.
 */
package com.sydetro.driver.ui.fragment1;

import com.sydetro.driver.bean.OrderListPublicEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

import java.util.List;

public interface Fragment1Contract {
    interface View extends BaseView {
        void onRefreshCompleted(List<OrderListPublicEntity> orderListEntityList);
        void onLoadCompleted(boolean isLoadAll);
        void onError(Throwable throwable);
        void showLoading();
        void hideLoading();
        void startTaskSuccess(String message);
    }
    interface Presenter extends BasePresenter<View> {
        void orderListPublic();

        void onThreadReceive();

        void onLoadMore();

        void onRefresh(int addrType);

        void onReload();

        void startTask(int orderId);
    }
}
