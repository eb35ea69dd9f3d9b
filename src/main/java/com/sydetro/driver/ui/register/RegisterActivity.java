/*
 * Registration screen that collects phone, password, nickname and SMS code, rejects empty input,
 * and hands the values to the injected RegisterPresenter, which answers through the
 * RegisterContract.View callbacks implemented here. The presenter is injected in initInjector,
 * attached in initUiAndListener and detached in onDestroy. The loading dialog is built in
 * initUiAndListener, so showLoading and hideLoading need that method to have run first.
 * refreshSmsCodeUi runs a 60-second countdown on the code button and keeps its subscription in
 * mSmsCountdown so onDestroy can stop it.
 */
package com.sydetro.driver.ui.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sydetro.driver.R;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {


    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.text_type) TextView mTextType;
    @BindView(R.id.editPhone) EditText mEditPhone;
    @BindView(R.id.editPassWord) EditText mEditPassWord;
    @BindView(R.id.editNickName) EditText mEditNickName;
    @BindView(R.id.editSmsCode) EditText mEditSmsCode;
    @BindView(R.id.textRegister) TextView mTextRegister;
    @BindView(R.id.text_get_verification_code) TextView mTextSmsCode;
    @BindView(R.id.img_back) ImageView mImageBack;
    @Inject RegisterPresenter mPresenter;
    private MaterialDialog mDialog;
    private Disposable mSmsCountdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers by looking views up in the current
        // content, so the layout must already be in place; the bound fields are null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        // The isShowing checks make repeated show or hide calls harmless, and isFinishing skips
        // dialog work once the activity is closing.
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
    public void registerSuccess() {
        // Finishing after opening the main screen keeps registration off the back stack.
        openActivity(MainActivity.class);
        finish();
    }

    @Override
    public void smsCodeSuccess() {

    }

    @Override
    public void refreshSmsCodeUi() {

        // interval emits 0, 1, 2 and so on one second apart, starting at once; take(61) stops
        // after 61 ticks and map turns tick n into 60 - n, so the label runs from 60 down to 0
        // before onComplete. Example: tick 15 shows 45.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs at subscription, before the first tick, so the button is already
                    // disabled when the first value arrives and cannot start a second countdown.
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {

                        //点击按钮后设置在60秒内是不可点的
                        mTextSmsCode.setEnabled(false);

                        //修改按钮的背景
                        mTextSmsCode.setBackgroundResource(R.drawable.rectangle_register_phone_corner_bg);

                        //修改字体颜色
                        mTextSmsCode.setTextColor(getResources().getColor(R.color.base));
                    }
                })
                .subscribe(new Observer<Long>() {
                    // The Disposable is kept so that onDestroy stops the countdown.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSmsCountdown = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        // observeOn(AndroidSchedulers.mainThread()) puts this on the main thread,
                        // where Android requires view changes to happen.
                        mTextSmsCode.setText("剩余" + value + "秒");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // Reached only after the value 0 has been shown; puts back the clickable
                    // state, label, background and colour changed in doOnSubscribe.
                    @Override
                    public void onComplete() {
                        //可以点击
                        mTextSmsCode.setEnabled(true);
                        //修改字体显示
                        mTextSmsCode.setText("获取验证码");
                        //修改按钮背景
                        mTextSmsCode.setBackgroundResource(R.drawable.rectangle_yzm_corner_bg);
                        //修改字体颜色
                        mTextSmsCode.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    }
                });

    }

    @Override
    public void onError(Throwable e) {
        loadError(e);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void initInjector() {

        // Builds the per-activity component from the application component and activity module and
        // injects mPresenter; any use of mPresenter needs this to have run.
        DaggerRegisterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUiAndListener() {

        mPresenter.attachView(this);
        mTvTitle.setText("注册农好运");
        mImageBack.setVisibility(android.view.View.VISIBLE);
        // Indeterminate progress dialog, built once here and reused by showLoading and
        // hideLoading.
        mDialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("网络请求中")
                .progress(true, 0)
                .build();
    }

    @OnClick(R.id.textRegister)
    public void mTextRegister() {

        // Trimming makes input of only spaces count as empty in the checks below.
        String mUserName = mEditPhone.getText().toString().trim();
        String mPassword = mEditPassWord.getText().toString().trim();
        String mNickName = mEditNickName.getText().toString().trim();
        String mSmsCode = mEditSmsCode.getText().toString().trim();

        // Fields are checked in screen order and only the first empty one is reported; register is
        // called only when all four are non-empty.
        if (TextUtils.isEmpty(mUserName)) {
            Toast.makeText(this, "请输入📱名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mPassword)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mNickName)) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mSmsCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            mPresenter.register(mUserName, mPassword, mNickName, mSmsCode);
        }
    }

    @OnClick(R.id.text_get_verification_code)
    public void mTextSmsCode() {

        String mUserName = mEditPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mUserName)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            // Only the phone number is checked here, and this method does not start the countdown.
            mPresenter.smsCode(mUserName);
        }
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown so its callbacks no longer touch this activity's views;
        // the null check covers the case where no countdown was ever subscribed.
        if (mSmsCountdown != null) {
            mSmsCountdown.dispose();
        }
        // Mirrors the attachView call in initUiAndListener.
        mPresenter.detachView();
    }
}
