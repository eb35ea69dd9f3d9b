package com.sydetro.driver.ui.fragment3;

import com.sydetro.driver.bean.HomepageEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

/**
 * Groups the view and presenter interfaces for the third fragment, which loads the home page info.
 */
public class Fragment3Contract {

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface View extends BaseView {
        /**
         * 将加载的首页界面信息绑定到界面
         * @param infoEntity 首页界面的信息数据实体
         */
        void onLoadHomepageInfoCompleted(HomepageEntity infoEntity);
        /**
         * 加载数据出错的事件处理
         * @param e 出错的异常
         */
        void onError(Throwable e);

    }

    // Act on the view and may update the model.
    interface Presenter extends BasePresenter<View> {

        /**
         * 响应用户请求加载首页信息
         */
        void onLoadHomepageInfo();

    }
}
