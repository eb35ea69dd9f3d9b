/*
 * Runs the login request for the login view. login() shows loading, calls CommonApi.login and
 * unwraps the HttpResult with CommonApi.flatResponse. On the main thread it then stores the user
 * and reports success, or passes the error to the view. attachView() must come before login(),
 * because login() uses mView immediately.
 */
package com.sydetro.driver.ui.login;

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

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Holds in-flight requests so detachView() can dispose them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CommonApi mCommonApi;
    private final Bus mBus;
    private final UserStorage mUserStorage;
    private LoginContract.View mView;

    @Inject
    public LoginPresenter(CommonApi commonApi, Bus bus, UserStorage userStorage) {
        mCommonApi = commonApi;
        mBus = bus;
        mUserStorage = userStorage;
    }

    @Override
    public void login(String username, String password) {
        mView.showLoading();
        disposables.add(mCommonApi.login(username, password)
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
                        // The user is stored before the view is told, so UserStorage already holds
                        // the login when the view moves on.
                        mUserStorage.setLogin(user);
                        mView.loginSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void attachView(@NonNull LoginContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Clearing must come before nulling mView. Disposal fires the doFinally hook, which calls
        // mView.hideLoading(), and that call would throw if mView were already null.
        disposables.clear();
        mView = null;
    }
}
