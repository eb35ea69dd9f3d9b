package com.sydetro.driver.ui.cancelorder;

import android.support.annotation.NonNull;

import com.sydetro.driver.api.common.CommonApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CancelOrderPresenter implements CancelOrderContract.Presenter {

    private final CommonApi mCommonApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CancelOrderContract.View mView;

    @Inject
    public CancelOrderPresenter(CommonApi commonApi) {
        mCommonApi = commonApi;
    }

    @Override
    public void orderCancel(int orderId, int type, String reason, String pictures) {
        mView.showLoading();
        disposables.add(mCommonApi.orderCancel(orderId, type, reason, pictures)
                .flatMap(CommonApi::flatResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mView.hideLoading();
                    mView.orderCancelSuccess();
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                }));
    }

    @Override
    public void attachView(@NonNull CancelOrderContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }
}
