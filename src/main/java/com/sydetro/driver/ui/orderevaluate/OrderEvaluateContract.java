/*
 * Defines how the order-evaluation presenter and its screen talk: the presenter submits a rating,
 * text and order id, and the view shows loading, success or an error.
 */
package com.sydetro.driver.ui.orderevaluate;

import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public class OrderEvaluateContract {
    interface Presenter extends BasePresenter<View>{
        void orderComment(int orderLevel, String orderContent, String orderId);
    }

    interface View extends BaseView{
        void showLoading();
        void hideLoading();
        void orderCommentSuccess();
        void onError(Throwable e);
    }
}
