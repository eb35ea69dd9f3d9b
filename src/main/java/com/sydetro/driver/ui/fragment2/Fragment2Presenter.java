/*
 * Loads the driver's own orders one page at a time and keeps every page fetched so far in mOrders,
 * handing the whole list to the view after each response. onRefresh and onLoadMore only set page
 * and call load. load remembers which page it asked for, so a first-page response clears the list
 * and later pages append to it. A failed load-more steps page back, so the next attempt asks for
 * the same page.
 */
package com.sydetro.driver.ui.fragment2;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.OrderListPublicEntity;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Keeps the pages of the driver's orders loaded so far; page 1 starts the list again.
 */
public class Fragment2Presenter implements Fragment2Contract.Presenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<OrderListPublicEntity> mOrders = new ArrayList<>();
    private CommonApi mCommonApi;
    private Fragment2Contract.View mView;
    /**
     * Starts at 1. onLoadMore raises it before loading and onRefresh resets it.
     */
    private int page = 1;

    @Inject
    public Fragment2Presenter(CommonApi mCommonApi) {
        this.mCommonApi = mCommonApi;
    }

    private void load() {
        // Captured so the success handler tests the page this request was for, even if page
        // changes before the response arrives.
        final int requestPage = page;
        disposables.add(mCommonApi.orderListMine(requestPage)
                .debounce(800, TimeUnit.MILLISECONDS)
                .flatMap(new Function<HttpResult<List<OrderListPublicEntity>>, ObservableSource<List<OrderListPublicEntity>>>() {
                    @Override
                    public ObservableSource<List<OrderListPublicEntity>> apply(@NonNull HttpResult<List<OrderListPublicEntity>> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OrderListPublicEntity>>() {
                    @Override
                    public void accept(@NonNull List<OrderListPublicEntity> orders) throws Exception {
                        if (requestPage == 1) {
                            mOrders.clear();
                        }
                        mOrders.addAll(orders);
                        mView.onRefreshCompleted(mOrders);
                        // A page shorter than 10 ends paging: 10 orders means more may follow,
                        // while 9 means all are loaded.
                        mView.onLoadCompleted(orders.size() < 10);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Undoes the increment from onLoadMore. A failed page 3 leaves page at 2,
                        // so the next load-more requests 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        page = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        page++;
        load();
    }

    @Override
    public void attachView(@android.support.annotation.NonNull Fragment2Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // Clearing disposes pending requests, so their handlers do not run against the null view.
        disposables.clear();
    }
}
