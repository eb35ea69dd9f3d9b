/*
 * Pairs the own-orders list screen with its presenter. The view is told of each loaded list,
 * whether paging has ended, and any failure; the presenter offers a first-page load and a
 * next-page load.
 */
package com.sydetro.driver.ui.fragment2;

import com.sydetro.driver.bean.OrderListPublicEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

import java.util.List;

/**
 * The driver's own orders, paged as the order hall is.
 */
public interface Fragment2Contract {
    interface View extends BaseView {
        void onRefreshCompleted(List<OrderListPublicEntity> orderListEntityList);

        void onLoadCompleted(boolean isLoadAll);

        void onError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {
        void onRefresh();

        void onLoadMore();
    }
}
