/*
 * Uploads one reason picture per call through CommonApi and reports each result to the attached
 * view on the main thread. attachView must come before uploadPicture, which calls the view at
 * once. detachView disposes every pending upload and drops the view.
 */
package com.sydetro.driver.ui.cancelorder;

import android.support.annotation.NonNull;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ReasonsPresenter implements ReasonsContract.Presenter {

    private final CommonApi mCommonApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ReasonsContract.View mView;

    public ReasonsPresenter(CommonApi commonApi) {
        mCommonApi = commonApi;
    }

    @Override
    public void uploadPicture(int index, String path) {
        // Shown before subscribing, and both the success and error paths call hideLoading, keeping
        // the view's upload counter balanced.
        mView.showLoading();
        disposables.add(mCommonApi.upload(path)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(HttpResult<String> result) throws Exception {
                        // Turns the HttpResult into a stream of the address; anything it emits as
                        // an error reaches the error consumer below.
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String address) throws Exception {
                        mView.hideLoading();
                        // The captured index routes the address back to the slot the picture came
                        // from.
                        mView.uploadPictureSuccess(index, address);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                }));
    }

    @Override
    public void attachView(@NonNull ReasonsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, leaves the container usable, so a view attached again can start
        // new uploads.
        disposables.clear();
        mView = null;
    }
}
