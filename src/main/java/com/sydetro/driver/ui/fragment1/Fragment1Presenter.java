/*
 * Loads public orders page by page and keeps the growing list that it hands to the view. onRefresh
 * stores the address type and resets to page one, and onLoadMore moves to the next page; both go
 * through onThreadReceive, which clears the list for page one, appends the page and reports
 * whether it was the last. startTask shows loading, sends the accept request and hides loading
 * when the request ends. All requests are held in one CompositeDisposable that detachView clears
 * before dropping the view, so attachView must come first.
 */
package com.sydetro.driver.ui.fragment1;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.OrderListPublicEntity;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class Fragment1Presenter implements Fragment1Contract.Presenter {
    /**
     * Holds every request subscription so detachView can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CommonApi mCommonApi;
    private Fragment1Contract.View mView;
    /**
     * 1-based page of the next request.
     */
    private int page = 1;
    /**
     * Passed to the view through onRefreshCompleted as this same object every time.
     */
    private List<OrderListPublicEntity> mOrderListPublicEntities = new ArrayList<>();
    /**
     * Address type of the last refresh, reused by load-more so later pages keep the same filter.
     */
    private int mAddrType = -1;
    @Inject
    public Fragment1Presenter(CommonApi mCommonApi) {
        this.mCommonApi = mCommonApi;
    }

    @Override
    public void orderListPublic() {

    }

    @Override
    public void onThreadReceive() {
        // The page this request asks for: a refresh or load-more started meanwhile moves page on.
        final int requestPage = page;
        // Each response goes through CommonApi.flatResponse, whose result feeds the rest of the
        // chain, and is handled on the main thread.
        disposables.add(mCommonApi.orderListPublic(requestPage, mAddrType)
                .debounce(800, TimeUnit.MILLISECONDS)
                .flatMap(new Function<HttpResult<List<OrderListPublicEntity>>, ObservableSource<List<OrderListPublicEntity>>>() {
                    @Override
                    public ObservableSource<List<OrderListPublicEntity>> apply(@NonNull HttpResult<List<OrderListPublicEntity>> listHttpResult) throws Exception {
                        return CommonApi.flatResponse(listHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<OrderListPublicEntity>>() {
                    @Override
                    public void accept(@NonNull List<OrderListPublicEntity> orderListPublicEntities) throws Exception {
                        // Clearing happens here, on the main thread, just before the page is
                        // added.
                        if (requestPage == 1) {//刷新，清除原始数据
                            mOrderListPublicEntities.clear();
                        }
                    }
                })
                .subscribe(new Consumer<List<OrderListPublicEntity>>() {
                    @Override
                    public void accept(@NonNull List<OrderListPublicEntity> orderListEntities) throws Exception {
                        // The view gets the whole list so far, not just this page. For example,
                        // after pages of 10 and 4 it receives 14 items and the end flag is true.
                        mOrderListPublicEntities.addAll(orderListEntities);
                        mView.onRefreshCompleted(mOrderListPublicEntities);
                        // A page of fewer than 10 is the last one, so the page size is assumed to
                        // be 10.
                        mView.onLoadCompleted(orderListEntities.size() < 10);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failed load-more asks for the same page next time.
                        if (page > 1) {
                            page--;
                        }
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void startTask(int orderId) {
        mView.showLoading();
        // doFinally hides loading after either success or error, and it runs on the main thread
        // because it comes after observeOn.
        disposables.add(mCommonApi.orderAccept(orderId)
                .debounce(800, TimeUnit.MILLISECONDS)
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
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mView.startTaskSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));

    }

    @Override
    public void onRefresh(final int addrType) {
        mAddrType = addrType;
        // With page back at 1, the next response clears the list before adding.
        page = 1;
        onThreadReceive();
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, and rolled back if it fails.
        page++;
        onThreadReceive();
    }

    @Override
    public void attachView(@android.support.annotation.NonNull Fragment1Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // clear disposes the current requests but leaves the container usable, so a later
        // attachView can issue new ones.
        disposables.clear();
        this.mView = null;
    }
}
