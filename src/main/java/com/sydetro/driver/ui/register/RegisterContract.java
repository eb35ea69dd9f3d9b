/*
 * Pairs the callbacks the register presenter may call on the screen with the register and SMS-code
 * requests the screen sends to the presenter; both interfaces are package-private.
 */
package com.sydetro.driver.ui.register;

import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public class RegisterContract {
    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void registerSuccess();

        void smsCodeSuccess();

        void refreshSmsCodeUi();

        void onError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void register(String userName, String password,String nickName, String smsCode);

        void smsCode(String phoneNumber);
    }
}
