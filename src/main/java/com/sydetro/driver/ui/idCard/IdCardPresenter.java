/*
 * Runs the real-name screen's two requests. loadData fetches any earlier submission for
 * prefilling, and authRealName turns both picture paths into addresses in parallel and then
 * submits the form with them. Both run under disposables, which detachView clears before dropping
 * the view. Only authRealName drives the loading dialog, and it hides the dialog on success and on
 * failure.
 */
package com.sydetro.driver.ui.idCard;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.RealNameQueryEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class IdCardPresenter implements IdCardContract.Presenter {

    private IdCardContract.View mView;
    private CommonApi mCommonApi;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public IdCardPresenter(CommonApi commonApi, Bus bus) {
        mCommonApi = commonApi;
    }

    @Override
    public void attachView(@NonNull IdCardContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }

    @Override
    public void loadData() {
        // Query failures go to loadDataFail, not onError; the activity's empty loadDataFail leaves
        // the form as it was.
        disposables.add(mCommonApi.realNameQuery()
                .flatMap(new Function<HttpResult<RealNameQueryEntity>, ObservableSource<RealNameQueryEntity>>() {
                    @Override
                    public ObservableSource<RealNameQueryEntity> apply(@NonNull HttpResult<RealNameQueryEntity> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RealNameQueryEntity>() {
                    @Override
                    public void accept(@NonNull RealNameQueryEntity entity) throws Exception {
                        mView.loadDataSuccess(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.loadDataFail();
                    }
                }));
    }

    @Override
    public void authRealName(String name, String cardNum, String frontPath, String backPath) {
        // Loading is shown before the requests start, and both exits of the chain below hide it
        // again.
        mView.showLoading();
        // zip waits for an address from each pictureAddress call and pairs them in order, front
        // then back. If either call fails, the chain fails and authRealName is never sent.
        disposables.add(Observable.zip(mCommonApi.pictureAddress(frontPath), mCommonApi.pictureAddress(backPath),
                new BiFunction<String, String, String[]>() {
                    @Override
                    public String[] apply(@NonNull String front, @NonNull String back) throws Exception {
                        return new String[]{front, back};
                    }
                })
                .flatMap(new Function<String[], ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(@NonNull String[] photos) throws Exception {
                        // photos[0] is the front and photos[1] the back, the order set by the zip
                        // function; name and cardNum are the values the activity has already
                        // checked.
                        return mCommonApi.authRealName(name, cardNum, photos[0], photos[1]);
                    }
                })
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // The dialog is hidden before uploadSuccess finishes the activity.
                        mView.hideLoading();
                        mView.uploadSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                }));
    }
}
