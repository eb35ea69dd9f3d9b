/*
 * Drives the registration screen. register posts the sign-up and, on success, stores the returned
 * LoginEntity as the logged-in user before telling the view. smsCode requests a verification code
 * and asks the view to refresh its code UI. Both requests unwrap the HttpResult with
 * CommonApi.flatResponse, deliver on the main thread and are tracked in one CompositeDisposable.
 * attachView must come first since both methods use mView; detachView cancels pending requests and
 * drops the view.
 */
package com.sydetro.driver.ui.register;

import android.support.annotation.NonNull;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.LoginEntity;
import com.sydetro.driver.components.okhttp.UserStorage;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class RegisterPresenter implements RegisterContract.Presenter {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CommonApi mCommonApi;
    private final Bus mBus;
    private final UserStorage mUserStorage;
    private RegisterContract.View mView;

    @Inject
    public RegisterPresenter(CommonApi commonApi, Bus bus, UserStorage userStorage) {
        mCommonApi = commonApi;
        mBus = bus;
        mUserStorage = userStorage;
    }

    @Override
    public void register(String userName, String password, String nickName, String smsCode) {
        // Loading is shown before the request. The doFinally below hides it whether the request
        // succeeds, fails or is disposed.
        mView.showLoading();
        disposables.add(mCommonApi.register(userName, password, nickName, smsCode)
                .flatMap(new Function<HttpResult<LoginEntity>, ObservableSource<LoginEntity>>() {
                    @Override
                    public ObservableSource<LoginEntity> apply(HttpResult<LoginEntity> result) throws Exception {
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
                .subscribe(new Consumer<LoginEntity>() {
                    @Override
                    public void accept(LoginEntity user) throws Exception {
                        // The user is saved before registerSuccess, so the stored login already
                        // exists when the view reacts.
                        mUserStorage.setLogin(user);
                        mView.registerSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void smsCode(String phoneNumber) {
        // No loading dialog here: a code request only refreshes the SMS UI on success or reports
        // an error.
        disposables.add(mCommonApi.smsCode(phoneNumber)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(HttpResult<String> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) throws Exception {
                        // The server's message is ignored; only success matters.
                        mView.refreshSmsCodeUi();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void attachView(@NonNull RegisterContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Clearing while mView is still set lets register's doFinally hide the dialog on the view
        // before the view is dropped.
        disposables.clear();
        mView = null;
    }
}
