/*
 * Marks a message as read through CommonApi and reports the resulting string, or the error, to the
 * attached view. attachView must run before upData. detachView cancels pending requests by
 * clearing the shared disposable set before it drops the view.
 */
package com.sydetro.driver.ui.messageDetail;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class MessageDetailPresenter implements MessageDetailContract.Presenter {

    private CommonApi mCommonApi;
    private Bus mBus;
    private MessageDetailContract.View mView;
    /**
     * Holds every request subscription so detachView can cancel them together; clear disposes them
     * but leaves the set usable for a later attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public MessageDetailPresenter(CommonApi commonApi, Bus bus) {
        mCommonApi = commonApi;
        mBus = bus;
    }

    @Override
    public void attachView(@NonNull MessageDetailContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }

    @Override
    public void upData(int id) {
        // The result is observed on the Android main thread, so both view callbacks below run on
        // the UI thread.
        disposables.add(mCommonApi.messageRead(id)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> stringHttpResult) throws Exception {
                        // flatResponse turns the wrapped HttpResult into a stream of its payload;
                        // any error it signals skips upDataSuccess and reaches the error consumer.
                        return CommonApi.flatResponse(stringHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mView.upDataSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }
}
