/*
 * Defines the link between the profile presenter and its screen. The presenter saves and fetches
 * profile info, requests a payment auth string, binds or cancels a third-party account and uploads
 * an avatar. Each request has its own success callback on the view, and all failures go to
 * onError.
 */
package com.sydetro.driver.ui.personalprofile;

import com.sydetro.driver.bean.InfoEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

public class PersonalProfileContract {

    interface Presenter extends BasePresenter<View> {
        void mallInfoComplete(String realName,int sex,String headIcon,String birthDay);
        void mallInformation();
        void aliPayAuthString();
        void thirdBind(String userId, String code);
        void thirdBindCancel();
        void uploadAvatar(String path);
    }

    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void mallInfoCompleteSuccess(String response);
        void onError(Throwable e);
        void showLoadingContent();
        /**
         * The presenter in this package passes 0 when the profile loaded and -1 when it failed,
         * including the error path.
         */
        void hideLoadingContent(int rid);
        void mallInformationSuccess(InfoEntity userEntity);
        void onSuccessAliPayAuthString(String authStr);
        void onSuccessThirdBind(String msg);
        void onSuccessThirdBindCancel(String msg);
        void onSuccessUploadAvatar(String avatarUrl);
    }
}
