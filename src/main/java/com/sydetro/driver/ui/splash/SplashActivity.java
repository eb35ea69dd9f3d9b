/*
 * Opening screen that asks SplashPresenter to initialise data. When the presenter calls
 * showMainUi, it opens MainActivity if UserStorage reports a login, or LoginActivity otherwise,
 * and then finishes. DaggerSplashComponent fills both fields in initInjector.
 */
package com.sydetro.driver.ui.splash;

import com.sydetro.driver.R;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.login.LoginActivity;
import com.sydetro.driver.ui.main.MainActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashPresenter mPresenter;
    @Inject
    UserStorage mUserStorage;

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void initInjector() {
        DaggerSplashComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initUiAndListener() {
        mPresenter.attachView(this);
        // attachView comes before initData so the presenter has a view to call showMainUi on.
        mPresenter.initData();
    }

    @Override
    public void showMainUi() {
        openActivity(mUserStorage.isLogin() ? MainActivity.class : LoginActivity.class);
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
