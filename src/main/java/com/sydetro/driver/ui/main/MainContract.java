/*
 * Contract for the main screen. The presenter receives tab clicks and dictionary query requests.
 * It answers through the view by setting a title for a tab position, swapping the visible
 * Fragment, or delivering dictionary entries or an error.
 */
package com.sydetro.driver.ui.main;

import android.support.v4.app.Fragment;

import com.sydetro.driver.bean.DictionaryEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

import java.util.List;

public interface MainContract {

    interface View extends BaseView {

        /**
         * 根据position设置标题文字
         *
         * @param position position
         * @param title    title
         */
        void setTitle(int position, String title);

        /**
         * 切换对应fragment
         *
         * @param to Fragment
         */
        void showFragment(Fragment to);

        /**
         * Failure counterpart to dictionaryQuerySuccess.
         */
        void onError(Throwable throwable);

        void dictionaryQuerySuccess(List<DictionaryEntity> dictionaryQuerys);
    }


    interface Presenter extends BasePresenter<View> {



        /**
         * TabLayout点击分发
         *
         * @param tabPosition tabPosition
         */
        void onTabClick(int tabPosition);

        /**
         * Results come back through dictionaryQuerySuccess or onError on the attached view.
         */
        void dictionaryQuery();

    }
}
