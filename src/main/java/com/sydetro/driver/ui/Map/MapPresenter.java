/*
 * Runs the map screen's two network calls, signing at an address for an order and loading an
 * order's sign addresses, and hands results to the attached view on the main thread. attachView
 * must come before either call, since both use mView at once. detachView cancels pending calls
 * through the shared CompositeDisposable and then detaches the view. Each call shows loading,
 * unwraps the HttpResult through CommonApi.flatResponse, and hides loading once the call ends or
 * is cancelled.
 */
package com.sydetro.driver.ui.Map;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.AddressSignEntity;
import com.sydetro.driver.bean.HttpResult;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MapPresenter implements MapContract.Presenter {
    private MapContract.View mView;
    private CommonApi mCommonApi;
    /**
     * Holds every live subscription so detachView can cancel them together. clear, unlike dispose,
     * leaves it usable after a later attachView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Bus mBus;

    @Inject
    public MapPresenter(CommonApi commonApi, Bus bus) {
        mCommonApi = commonApi;
        this.mBus = bus;
    }

    @Override
    public void attachView(@NonNull MapContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Clearing first disposes the pending calls, which runs each doFinally hideLoading while
        // mView is still set; nulling mView before this would leave those calls with no view.
        disposables.clear();
        this.mView = null;
    }

    @Override
    public void signTask(int order_id, double lng, double lat, String address, int site_type, int address_id) {
        mView.showLoading();
        // debounce holds each response for 800 ms and drops it if a newer one arrives in that
        // time. When the call completes, the pending response is emitted at once.
        disposables.add(mCommonApi.driverSign(order_id, lng, lat, address, site_type, address_id)
                .debounce(800L, TimeUnit.MILLISECONDS)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> stringHttpResult) throws Exception {
                        return CommonApi.flatResponse(stringHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideLoading();

                    }
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mView.signTaskSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void loadData(int orderId) {
        mView.showLoading();

        // Same pipeline as signTask, with a list of AddressSignEntity as the payload handed to
        // loadDataSuccess.
        disposables.add(mCommonApi.orderAddressSign(orderId)
                .debounce(800L, TimeUnit.MILLISECONDS)
                .flatMap(new Function<HttpResult<List<AddressSignEntity>>, ObservableSource<List<AddressSignEntity>>>() {
                    @Override
                    public ObservableSource<List<AddressSignEntity>> apply(@NonNull HttpResult<List<AddressSignEntity>> stringHttpResult) throws Exception {
                        return CommonApi.flatResponse(stringHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideLoading();
                    }
                })
                .subscribe(new Consumer<List<AddressSignEntity>>() {
                    @Override
                    public void accept(@NonNull List<AddressSignEntity> entity) throws Exception {
                        mView.loadDataSuccess(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }
}
