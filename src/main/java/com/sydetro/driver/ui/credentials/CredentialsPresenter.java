package com.sydetro.driver.ui.credentials;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CredentialsPresenter implements CredentialsContract.Presenter {

    private CredentialsContract.View mView;
    private CommonApi mCommonApi;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public CredentialsPresenter(CommonApi commonApi, Bus bus) {
        mCommonApi = commonApi;
    }

    @Override
    public void attachView(@NonNull CredentialsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }

    @Override
    public void loadData() {
        disposables.add(mCommonApi.authBusinessQuery()
                .flatMap(CommonApi::flatResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> mView.loadDataSuccess(entity), throwable -> mView.loadDataFail()));
    }

    @Override
    public void upload(String carId, String mThumbnailPath1, String mThumbnailPath2, String mThumbnailPath3) {
        mView.showLoading();
        disposables.add(Observable.zip(mCommonApi.pictureAddress(mThumbnailPath1),
                mCommonApi.pictureAddress(mThumbnailPath2), mCommonApi.pictureAddress(mThumbnailPath3),
                (jia, xin, business) -> new String[]{jia, xin, business})
                .flatMap(photos -> mCommonApi.authBusiness(carId, photos[0], photos[1], photos[2]))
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
