/*
 * Pairs the splash view, which can show the main UI, with a presenter that starts its data
 * loading.
 */
package com.sydetro.driver.ui.splash;

import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public interface SplashContract {

    interface View extends BaseView {

        void showMainUi();
    }

    interface Presenter extends BasePresenter<View> {

        void initData();
    }
}
