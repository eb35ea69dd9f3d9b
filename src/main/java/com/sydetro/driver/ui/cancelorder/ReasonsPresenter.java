package com.sydetro.driver.ui.cancelorder;

import android.support.annotation.NonNull;

import com.sydetro.driver.api.common.CommonApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ReasonsPresenter implements ReasonsContract.Presenter {

    private final CommonApi mCommonApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ReasonsContract.View mView;

    public ReasonsPresenter(CommonApi commonApi) {
        mCommonApi = commonApi;
    }

    @Override
    public void uploadPicture(int index, String path) {
        mView.showLoading();
        disposables.add(mCommonApi.upload(path)
                .flatMap(CommonApi::flatResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> {
                    mView.hideLoading();
                    mView.uploadPictureSuccess(index, address);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                }));
    }

    @Override
    public void attachView(@NonNull ReasonsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }
}
