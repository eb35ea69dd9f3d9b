/*
 * Pairs the message detail presenter, which sends a read update by message id, with the view
 * callbacks it drives: loading dialog, success result and errors.
 */
package com.sydetro.driver.ui.messageDetail;

import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public class MessageDetailContract {
    interface Presenter extends BasePresenter<View> {
        void upData(int id);  //更新已读状态
    }

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void upDataSuccess(String result);

        void onError(Throwable e);

    }

}
