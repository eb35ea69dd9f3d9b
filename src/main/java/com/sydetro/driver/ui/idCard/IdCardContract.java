package com.sydetro.driver.ui.idCard;

import com.sydetro.driver.bean.RealNameQueryEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

/**
 * describe : 实名认证的契约类
 */

public class IdCardContract {

    /**
     * 实名认证的View
     */
    interface View extends BaseView {

        /**
         * 加载实名认证数据，只在界面初始化的时候加载该数据
         *
         * @param entity 加载的服务器返回的实名认证数据
         */
        void loadDataSuccess(RealNameQueryEntity entity);

        /**
         * 实名认证请求服务器成功，只需要跳转到完善信息页面
         */
        void uploadSuccess();

        /**
         * 加载异常的事件处理
         *
         * @param error 产生的异常
         */
        void onError(Throwable error);

        /**
         * 显示 loading 的进度条
         */
        void showLoading();

        /**
         * 隐藏 loading 的进度条
         */
        void hideLoading();

        /**
         * 请求服务器加载数据失败
         */
        void loadDataFail();
    }

    //处理跟Model的交互
    interface Presenter extends BasePresenter<View> {

        /**
         * 加载实名认证的信息放进to View
         */
        void loadData();

        /**
         * 实名认证请求服务器
         *
         * @param name      真实姓名
         * @param cardNum   真实身份证号
         * @param frontPath 身份证正面照路径
         * @param backPath  身份证背面照路径
         */
        void authRealName(String name, String cardNum, String frontPath, String backPath);
    }

}
