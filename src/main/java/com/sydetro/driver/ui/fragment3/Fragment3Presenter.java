/*
 * Fetches the driver's homepage info and, before handing it to the view, writes the business and
 * real-name approval flags into UserStorage as strings. The request runs under disposables, which
 * detachView clears together with the view reference.
 */
package com.sydetro.driver.ui.fragment3;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HomepageEntity;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.components.okhttp.UserStorage;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Loads the homepage info and keeps the two approval states in UserStorage, where the order
 * screens check them.
 */
public class Fragment3Presenter implements Fragment3Contract.Presenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CommonApi mCommonApi;
    private UserStorage mUserStorage;
    private Fragment3Contract.View mView;

    @Inject
    public Fragment3Presenter(CommonApi commonApi, UserStorage userStorage) {
        this.mCommonApi = commonApi;
        this.mUserStorage = userStorage;
    }

    @Override
    public void onLoadHomepageInfo() {
        // Each call starts a new request and nothing holds back an earlier one, so quick repeated
        // resumes can leave several in flight, each updating storage and the view in turn.
        disposables.add(mCommonApi.homepage()
                .flatMap(new Function<HttpResult<HomepageEntity>, ObservableSource<HomepageEntity>>() {
                    @Override
                    public ObservableSource<HomepageEntity> apply(@NonNull HttpResult<HomepageEntity> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomepageEntity>() {
                    @Override
                    public void accept(@NonNull HomepageEntity info) throws Exception {
                        // Flags are stored as text; a flag of 2, for example, is saved as "2".
                        // Storage is written before the view is updated.
                        mUserStorage.setAuthBussiness(String.valueOf(info.getFlgAuthBusiness()));
                        mUserStorage.setAuthRealName(String.valueOf(info.getFlgAuthRealName()));
                        mView.onLoadHomepageInfoCompleted(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures are passed on unchanged, and the stored flags keep their
                        // previous values.
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void attachView(@android.support.annotation.NonNull Fragment3Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        disposables.clear();
    }
}
