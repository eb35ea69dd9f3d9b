/*
 * Loads and submits the business credentials for the attached view. loadData fetches the saved
 * record and hands it to the view. upload turns three picture paths into addresses, sends them
 * with the car id in one request, and returns success or error on the main thread, hiding loading
 * on both paths. attachView must precede either call; detachView disposes every running
 * subscription and drops the view.
 */
package com.sydetro.driver.ui.credentials;

import com.squareup.otto.Bus;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.AuthBusinessQueryEntity;
import com.sydetro.driver.bean.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import javax.inject.Inject;

public class CredentialsPresenter implements CredentialsContract.Presenter {

    private CredentialsContract.View mView;
    private CommonApi mCommonApi;
    /**
     * Collects every subscription started here so detachView can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public CredentialsPresenter(CommonApi commonApi, Bus bus) {
        mCommonApi = commonApi;
    }

    @Override
    public void attachView(@NonNull CredentialsContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }

    @Override
    public void loadData() {
        // No loading indicator is shown here, unlike upload.
        disposables.add(mCommonApi.authBusinessQuery()
                .flatMap(new Function<HttpResult<AuthBusinessQueryEntity>, ObservableSource<AuthBusinessQueryEntity>>() {
                    @Override
                    public ObservableSource<AuthBusinessQueryEntity> apply(@NonNull HttpResult<AuthBusinessQueryEntity> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuthBusinessQueryEntity>() {
                    @Override
                    public void accept(@NonNull AuthBusinessQueryEntity entity) throws Exception {
                        mView.loadDataSuccess(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The throwable is dropped; the view only learns that loading failed.
                        mView.loadDataFail();
                    }
                }));
    }

    @Override
    public void upload(String carId, String mThumbnailPath1, String mThumbnailPath2, String mThumbnailPath3) {
        mView.showLoading();
        // zip emits once each of the three address calls has produced a value and keeps their
        // order, so jia, xin and business match the first, second and third path; an error from
        // any source fails the whole chain.
        disposables.add(Observable.zip(mCommonApi.pictureAddress(mThumbnailPath1),
                mCommonApi.pictureAddress(mThumbnailPath2), mCommonApi.pictureAddress(mThumbnailPath3),
                new Function3<String, String, String, String[]>() {
                    @Override
                    public String[] apply(@NonNull String jia, @NonNull String xin, @NonNull String business) throws Exception {
                        return new String[]{jia, xin, business};
                    }
                })
                .flatMap(new Function<String[], ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(@NonNull String[] photos) throws Exception {
                        // The submit request starts only after all three addresses are known,
                        // passed in the same order as the view's cards.
                        return mCommonApi.authBusiness(carId, photos[0], photos[1], photos[2]);
                    }
                })
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> result) throws Exception {
                        // Turns the submit response into a stream of one value; anything it emits
                        // as an error reaches the error consumer below.
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Hidden on both success and error, so the dialog does not stay open after
                        // the request ends.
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
