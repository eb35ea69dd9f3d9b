/*
 * Loads the message list page by page for MessageContract.View. onRefresh resets the page counter
 * to 1 and onLoadMore advances it, and both then call onThreadReceive. onThreadReceive requests
 * that page from CommonApi, unwraps the HttpResult, and on the main thread adds the items to one
 * accumulated list that is passed to the view whole. Requests are kept in a CompositeDisposable
 * that detachView clears, so attachView must come before any request.
 */
package com.sydetro.driver.ui.message;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.MessageListEntity;
import com.sydetro.driver.components.okhttp.UserStorage;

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

public class MessagePresenter implements MessageContract.Presenter {

    private CommonApi mCommonApi;
    private MessageContract.View mView;

    private Bus mBus;
    private UserStorage mUserStorage;

    @Inject
    public MessagePresenter(CommonApi commonApi, Bus bus, UserStorage userStorage) {
        mCommonApi = commonApi;
        mBus = bus;
        mUserStorage = userStorage;
    }

    /**
     * Every request is added here so that detachView can cancel all pending ones at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The 1-based page that the next request asks for.
     */
    private int page = 1;

    @Override
    public void attachView(@NonNull MessageContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        // After this call mView is null, so no reply may run afterwards; clearing disposables
        // first ensures that.
        mView = null;
    }


    @Override
    public void onThreadReceive(){
        // The page this request asks for: a refresh or load-more started meanwhile moves page on.
        final int requestPage = page;
        // The response is held back 800 ms by debounce, then CommonApi.flatResponse turns each
        // HttpResult into the Observable whose list continues down the chain. Results and errors
        // are delivered on the main thread.
        disposables.add(mCommonApi.messageList(requestPage)
                .debounce(800, TimeUnit.MILLISECONDS)
                .flatMap(new Function<HttpResult<List<MessageListEntity>>, ObservableSource<List<MessageListEntity>>>() {
                    @Override
                    public ObservableSource<List<MessageListEntity>> apply(@NonNull HttpResult<List<MessageListEntity>> listHttpResult) throws Exception {
                        return CommonApi.flatResponse(listHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<MessageListEntity>>() {
                    @Override
                    public void accept(@NonNull List<MessageListEntity> messageListEntities) throws Exception {
                        // A page-1 result empties the accumulated list just before the append, so
                        // a refresh replaces the list while later pages extend it. For example,
                        // page 1 with 10 items and then page 2 with 4 items give 14 items, and the
                        // next refresh starts again from page 1 only.
                        if (requestPage == 1) {
                            mMessageListEntities.clear();
                        }
                    }
                })
                .subscribe(new Consumer<List<MessageListEntity>>() {
                    @Override
                    public void accept(@NonNull List<MessageListEntity> messageListEntities) throws Exception {
                        mMessageListEntities.addAll(messageListEntities);
                        // The example above reports 4 < 10, so everything is loaded. A final page
                        // of exactly 10 items reports more pending, so one further request may
                        // return an empty page.
                        mView.onRefreshCompleted(mMessageListEntities);
                        // A page shorter than 10 items is the last one: everything is loaded.
                        mView.onLoadCompleted(messageListEntities.size() < 10);
                    }
                }, new Consumer<Throwable>() {

                    // Errors from the request or from flatResponse end here. For example, a failed
                    // load-more of page 3 puts page back to 2, while a failed refresh leaves page
                    // at 1.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A failed load-more asks for the same page next time.
                        if (page > 1) {
                            page -= 1;
                        }
                        mView.onError(throwable);
                    }
                }));
    }


    @Override
    public void onRefresh() {
        // The page is reset before the call, because onThreadReceive reads it once into
        // requestPage.
        page = 1;
        onThreadReceive();
    }

    @Override
    public void onLoadMore() {
        // The page moves forward before the request and is rolled back if it fails.
        page += 1;
        onThreadReceive();
    }

    /**
     * Holds every item loaded since the last refresh; it is emptied only when a page-1 result
     * arrives.
     */
    private List<MessageListEntity> mMessageListEntities = new ArrayList<>();
}
