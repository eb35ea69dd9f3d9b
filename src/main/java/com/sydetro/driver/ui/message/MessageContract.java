/*
 * Contract for the paged message list. The presenter is driven by refresh and load-more requests.
 * It replies with the full list so far and a flag telling the footer whether more pages remain.
 */
package com.sydetro.driver.ui.message;

import com.sydetro.driver.bean.MessageListEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

import java.util.List;

public class MessageContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        /**
         * Receives every message loaded so far, not just the latest page.
         */
        void onRefreshCompleted(List<MessageListEntity> messageEntities);

        /**
         * isLoadAll tells the load-more footer that no more pages follow.
         */
        void onLoadCompleted(boolean isLoadAll);

    }


    interface Presenter extends BasePresenter<View> {

        void onRefresh();

        void onLoadMore();

        /**
         * In MessagePresenter this fetches the page the presenter currently holds; onRefresh and
         * onLoadMore set that page first.
         */
        void onThreadReceive();

    }
}
