package com.sydetro.driver.ui.cancelorder;

import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

/**
 * Shared by the two reason tabs.
 */
public class ReasonsContract {

    /**
     * Implemented by the reason tabs. Each upload brings exactly one showLoading and, later, one
     * hideLoading.
     */
    interface View extends BaseView {

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

        /**
         * index is the one given to uploadPicture: 0 or 1, the picture slot.
         */
        void uploadPictureSuccess(int index, String address);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Uploads the picture at path; the view gets its address back with the same index.
         */
        void uploadPicture(int index, String path);
    }
}
