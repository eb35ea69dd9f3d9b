/*
 * Pairs the login screen's callbacks for loading, error and success with a presenter whose login
 * call takes a username and password.
 */
package com.sydetro.driver.ui.login;

import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public class LoginContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(Throwable t);

        void loginSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void login(String username, String password);

    }
}
