package com.sydetro.driver.ui.idCard;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class IdCardPresenter implements IdCardContract.Presenter {

    private IdCardContract.View mView;
    private CommonApi mCommonApi;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public IdCardPresenter(CommonApi commonApi, Bus bus) {
        mCommonApi = commonApi;
    }

    @Override
    public void attachView(@NonNull IdCardContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }

    @Override
    public void loadData() {
        disposables.add(mCommonApi.realNameQuery()
                .flatMap(CommonApi::flatResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> mView.loadDataSuccess(entity), throwable -> mView.loadDataFail()));
    }

    @Override
    public void authRealName(String name, String cardNum, String frontPath, String backPath) {
        mView.showLoading();
        disposables.add(Observable.zip(mCommonApi.pictureAddress(frontPath), mCommonApi.pictureAddress(backPath),
                (front, back) -> new String[]{front, back})
                .flatMap(photos -> mCommonApi.authRealName(name, cardNum, photos[0], photos[1]))
                .flatMap(CommonApi::flatResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mView.hideLoading();
                    mView.uploadSuccess();
                }, throwable -> {
                    mView.hideLoading();
                    mView.onError(throwable);
                }));
    }
}
