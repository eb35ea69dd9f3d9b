package com.sydetro.driver.ui.orderevaluate;

import android.support.annotation.NonNull;

import com.sydetro.driver.api.common.CommonApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OrderEvaluatePresenter implements OrderEvaluateContract.Presenter {

    private final CommonApi mCommonApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private OrderEvaluateContract.View mView;

    @Inject
    public OrderEvaluatePresenter(CommonApi commonApi) {
        mCommonApi = commonApi;
    }

    @Override
    public void orderComment(int orderLevel, String orderContent, String orderId) {
        mView.showLoading();
        disposables.add(mCommonApi.orderComment(orderLevel, orderContent, orderId)
                .flatMap(CommonApi::flatResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mView.hideLoading();
                    mView.orderCommentSuccess();
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                }));
    }

    @Override
    public void attachView(@NonNull OrderEvaluateContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }
}
