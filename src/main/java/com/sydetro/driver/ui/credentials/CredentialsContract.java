/*
 * Declares the view and presenter pair for the credentials screen: the presenter loads data and
 * uploads a car id with three image paths, and reports back through the view's success, failure,
 * error and loading callbacks.
 */
package com.sydetro.driver.ui.credentials;

import com.sydetro.driver.bean.AuthBusinessQueryEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public class CredentialsContract {
    interface View extends BaseView {
        void loadDataSuccess(AuthBusinessQueryEntity authBusinessQueryEntity);

        void loadDataFail();

        void uploadSuccess();

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

        void upload(String carId, String mThumbnailPath1, String mThumbnailPath2, String mThumbnailPath3);
    }
}
