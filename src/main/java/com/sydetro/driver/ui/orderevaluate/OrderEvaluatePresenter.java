/*
 * Sends a driver's order evaluation through CommonApi and reports the outcome to the attached
 * view. attachView must come before orderComment, because orderComment calls the view at once.
 * detachView cancels pending requests and then drops the view. Each request is kept in a
 * CompositeDisposable that lasts as long as the presenter.
 */
package com.sydetro.driver.ui.orderevaluate;

import android.support.annotation.NonNull;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class OrderEvaluatePresenter implements OrderEvaluateContract.Presenter {

    private final CommonApi mCommonApi;
    /**
     * Holds every in-flight request so detachView can cancel them; clear() disposes them but
     * leaves the container usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private OrderEvaluateContract.View mView;

    @Inject
    public OrderEvaluatePresenter(CommonApi commonApi) {
        mCommonApi = commonApi;
    }

    @Override
    public void orderComment(int orderLevel, String orderContent, String orderId) {
        mView.showLoading();
        // flatResponse unwraps the HttpResult envelope into a String stream. Anything it emits as
        // an error ends up in the second consumer below.
        disposables.add(mCommonApi.orderComment(orderLevel, orderContent, orderId)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(HttpResult<String> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Both the success and error consumers hide the dialog, because
                        // showLoading was called before the request started.
                        mView.hideLoading();
                        mView.orderCommentSuccess();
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
    public void attachView(@NonNull OrderEvaluateContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Requests are cancelled before mView is nulled, which stops their callbacks, all of which
        // use mView, from running after the view is dropped.
        disposables.clear();
        mView = null;
    }
}
