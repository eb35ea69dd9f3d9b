/*
 * Runs the profile screen's network requests through CommonApi and reports results to the attached
 * view. Every request method follows the same pipeline: call the API, flatMap the HttpResult
 * through CommonApi.flatResponse, switch to the main thread, then call the view's success callback
 * or onError. Each subscription goes into one shared CompositeDisposable. attachView must come
 * before any request, because every request method uses mView directly. detachView cancels the
 * pending subscriptions before clearing mView, so no callback reaches a null view.
 */
package com.sydetro.driver.ui.personalprofile;

import com.android.frameproj.library.util.ToastUtil;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.AliPayAuthStringEntity;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.bean.InfoEntity;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class PersonalProfilePresenter implements PersonalProfileContract.Presenter {

    /**
     * Set only by attachView and null after detachView; all request methods assume it is set.
     */
    private PersonalProfileContract.View mView;
    private CommonApi mCommonApi;
    /**
     * detachView uses clear() rather than dispose(), so this container stays usable and the
     * presenter can be attached again and issue new requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public PersonalProfilePresenter(CommonApi commonApi){
        this.mCommonApi = commonApi;
    }

    @Override
    public void mallInfoComplete(String realName, int sex, String headIcon, String birthDay) {
        // showLoading is matched by hideLoading in both the success and the error consumer, so the
        // indicator closes either way.
        mView.showLoading();
        disposables.add(mCommonApi.driverInfoCompelete(realName,sex,headIcon,birthDay)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> stringHttpResult) throws Exception {
                        // flatResponse turns each HttpResult into an observable of its payload
                        // type, so the subscriber below receives a String and any error it emits
                        // goes to the error consumer.
                        return CommonApi.flatResponse(stringHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String response) throws Exception {
                        mView.hideLoading();
                        mView.mallInfoCompleteSuccess(response);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                }));
    }

    @Override
    public void mallInformation() {
        // The profile fetch uses the content-area loading state rather than the loading dialog,
        // and it always ends that state through hideLoadingContent.
        mView.showLoadingContent();
        disposables.add(mCommonApi.driverInfo()
                .flatMap(new Function<HttpResult<InfoEntity>, ObservableSource<InfoEntity>>() {
                    @Override
                    public ObservableSource<InfoEntity> apply(@NonNull HttpResult<InfoEntity> userHttpResult) throws Exception {
                        return CommonApi.flatResponse(userHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InfoEntity>() {
                    @Override
                    public void accept(@NonNull InfoEntity user) throws Exception {
                        // A non-null entity is shown and the content is revealed with 0. A null
                        // entity shows a network-failure toast and passes -1, the same state the
                        // error path uses.
                        if(user != null){
                            mView.mallInformationSuccess(user);
                            mView.hideLoadingContent(0);
                        }else{
                            ToastUtil.showToast("获取用户失败，请检查您的网络");
                            mView.hideLoadingContent(-1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                        // -1 switches the content area to its error page.
                        mView.hideLoadingContent(-1); //显示错误页面
                    }
                }));
    }

    @Override
    public void aliPayAuthString() {
        // No loading indicator is shown for this request; only the auth string taken from the
        // entity reaches the view.
        disposables.add(mCommonApi.aliPayAuthString()
                .flatMap(new Function<HttpResult<AliPayAuthStringEntity>, ObservableSource<AliPayAuthStringEntity>>() {
                    @Override
                    public ObservableSource<AliPayAuthStringEntity> apply(@NonNull HttpResult<AliPayAuthStringEntity> stringHttpResult) throws Exception {
                        return CommonApi.flatResponse(stringHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AliPayAuthStringEntity>() {
                    @Override
                    public void accept(@NonNull AliPayAuthStringEntity s) throws Exception {
                        mView.onSuccessAliPayAuthString(s.getAuthString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void thirdBind(String userId, String code){
        // The user id and code are passed to the API unchanged, and the server's message string
        // goes to onSuccessThirdBind.
        disposables.add(mCommonApi.thirdBind(userId,code)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> stringHttpResult) throws Exception {
                        return CommonApi.flatResponse(stringHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mView.onSuccessThirdBind(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void thirdBindCancel(){
        // Cancelling calls the bankcardUnBind endpoint, and its message string is reported through
        // onSuccessThirdBindCancel.
        disposables.add(mCommonApi.bankcardUnBind()
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> stringHttpResult) throws Exception {
                        return CommonApi.flatResponse(stringHttpResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mView.onSuccessThirdBindCancel(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void uploadAvatar(String path) {
        // hideLoading runs before the result callback on both paths, so the view has already left
        // the loading state when it handles the new URL or the error.
        mView.showLoading();
        disposables.add(mCommonApi.upload(path)
                .flatMap(new Function<HttpResult<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull HttpResult<String> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String url) throws Exception {
                        mView.hideLoading();
                        mView.onSuccessUploadAvatar(url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void attachView(@android.support.annotation.NonNull PersonalProfileContract.View view) {
        // This must be called before any request method, since each one calls mView without a null
        // check.
        mView = view;
    }

    @Override
    public void detachView() {
        // Clearing first disposes every pending request, so none of their consumers can run after
        // mView becomes null on the next line.
        disposables.clear();//add的请求全部取消
        mView = null;
    }

}
