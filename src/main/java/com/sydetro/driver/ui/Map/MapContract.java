/*
 * Pairs the map screen's view callbacks with its presenter calls. In MapPresenter, each call opens
 * with showLoading and ends with hideLoading, answering with either a success callback or onError.
 */
package com.sydetro.driver.ui.Map;

import com.sydetro.driver.bean.AddressSignEntity;
import com.sydetro.driver.ui.BasePresenter;
import com.sydetro.driver.ui.BaseView;

import java.util.List;

public class MapContract {

    interface View extends BaseView {
        void onError(Throwable e);

        void showLoading();

        void hideLoading();

        void signTaskSuccess(String s);

        void loadDataSuccess(List<AddressSignEntity> entity);
    }

    interface Presenter extends BasePresenter<View> {
        void signTask(int order_id, double lng, double lat, String address, int site_type, int address_id);

        void loadData(int orderId);


    }

}
