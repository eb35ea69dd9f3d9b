/*
 * Sends an order cancellation through CommonApi and reports the outcome to the attached view.
 * orderCancel shows loading, unwraps the HttpResult with CommonApi.flatResponse and moves to the
 * main thread, then hides loading and reports either success or the error. Each subscription goes
 * into one CompositeDisposable that detachView clears. attachView must come first, since mView is
 * used at once.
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
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(HttpResult<String> result) throws Exception {
                        // flatResponse decides whether the reply counts as success; an error it
                        // emits skips the success consumer and reaches the error consumer instead.
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.hideLoading();
                        mView.orderCancelSuccess();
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
    public void attachView(@NonNull CancelOrderContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // clear() disposes the added subscriptions but leaves the container usable, so the
        // presenter can be attached and used again.
        disposables.clear();
        mView = null;
    }
}
