/*
 * Both operations follow the same path. Each shows the loading indicator, calls CommonApi and
 * unwraps the HttpResult with flatResponse. It then switches to the main thread, hides the
 * indicator when the stream ends, and delivers success or error to the view. Subscriptions share
 * one CompositeDisposable, which detachView clears before it drops the view. attachView must come
 * first because both methods call the view right away.
 */
package com.sydetro.driver.ui.orderDetial;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.OrderDetailEntity;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Loads the order and accepts it, passing results to the attached view.
 */
public class OrderDetailPresenter implements OrderDetailContract.Presenter {
    private OrderDetailContract.View mView;
    private CommonApi mCommonApi;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The Bus argument is not kept; this presenter uses only CommonApi.
     */
    @Inject
    public OrderDetailPresenter(CommonApi commonApi, Bus bus) {
        mCommonApi = commonApi;
    }

    @Override
    public void attachView(@NonNull OrderDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Clearing first cancels in-flight requests before the view reference is dropped.
        disposables.clear();
        this.mView = null;
    }

    @Override
    public void loadData(int id) {
        // Called synchronously, so the view must already be attached when loadData runs.
        mView.showLoading();
        // debounce emits an item only after 800 ms pass with no newer one, and when the source
        // completes it emits the pending item at once.
        disposables.add(mCommonApi.orderDetail(id)
                .debounce(800L, TimeUnit.MILLISECONDS)
                .flatMap(new Function<HttpResult<OrderDetailEntity>, ObservableSource<OrderDetailEntity>>() {
                    @Override
                    public ObservableSource<OrderDetailEntity> apply(@NonNull HttpResult<OrderDetailEntity> result) throws Exception {
                        // Any error that flatResponse signals goes to the error consumer below
                        // instead of loadDataSuccess.
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on success, error or disposal; it sits after observeOn,
                        // so on completion or error it hides the indicator on the main thread.
                        mView.hideLoading();
                    }
                })
                .subscribe(new Consumer<OrderDetailEntity>() {
                    @Override
                    public void accept(@NonNull OrderDetailEntity entity) throws Exception {
                        mView.loadDataSuccess(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void startTask(int id) {
        // Same flow as loadData but for accepting the order; the response string is ignored and
        // only startTaskSuccess is signalled.
        mView.showLoading();
        disposables.add(mCommonApi.orderAccept(id)
                .debounce(800L, TimeUnit.MILLISECONDS)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideLoading();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mView.startTaskSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }
}
