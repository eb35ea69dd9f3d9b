/*
 * Login screen that validates the phone and password fields and hands them to the injected
 * LoginPresenter. It shows a progress dialog while the request runs and opens MainActivity on
 * success. initInjector() fills mPresenter and must run before initUiAndListener(), which attaches
 * this view and builds the dialog that showLoading() and hideLoading() use.
 */
package com.sydetro.driver.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frameproj.library.util.ToastUtil;
import com.sydetro.driver.R;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.main.MainActivity;
import com.sydetro.driver.ui.register.RegisterActivity;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.text_type) TextView mTextType;
    @BindView(R.id.editPhone) EditText mEditPhone;
    @BindView(R.id.editPassWord) EditText mEditPassWord;
    @BindView(R.id.textLogin) TextView mTextLogin;
    @Inject LoginPresenter mPresenter;
    private MaterialDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initInjector() {
        DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUiAndListener() {
        mPresenter.attachView(this);
        mTvTitle.setText("登录");
        // Built once and reused. progress(true, 0) makes it an indeterminate spinner, and it must
        // exist before any showLoading() or hideLoading() call.
        mDialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("网络请求中")
                .progress(true, 0)
                .build();
    }

    @Override
    public void showLoading() {
        // The isShowing checks make repeated show or hide calls harmless, and the isFinishing
        // check leaves the dialog alone once the activity is closing.
        if (!isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (!isFinishing() && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable t) {
        loadError(t);
    }

    @Override
    public void loginSuccess() {
        openActivity(MainActivity.class);
        // finish() takes the login screen off the back stack, so Back from the main screen does
        // not return here.
        finish();
    }

    @OnClick(R.id.textLogin)
    public void mTextLogin() {
        // Both inputs are trimmed, so whitespace-only input counts as empty. The phone is checked
        // first, so only one toast shows at a time, and login starts only when both fields are
        // non-empty.
        String phone = mEditPhone.getText().toString().trim();
        String password = mEditPassWord.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入密码");
        } else {
            mPresenter.login(phone, password);
        }
    }

    @OnClick(R.id.textRegister)
    public void mTextRegister() {
        openActivity(RegisterActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching disposes the presenter's pending request and drops its view reference.
        mPresenter.detachView();
    }
}
