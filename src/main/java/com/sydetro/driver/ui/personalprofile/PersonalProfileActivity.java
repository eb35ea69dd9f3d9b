/*
 * Shows and edits the driver's profile. On setup it asks the presenter for the profile through
 * mallInformation, fills the views from the returned InfoEntity, and lets the user change
 * nickname, sex, birthday and avatar before save sends them through mallInfoComplete. The fields
 * sex, avatarUrl, birthDay and aliPayBound mirror what the views show, and they are what save and
 * the bind button read. An avatar pick goes through onActivityResult to uploadAvatar, and the
 * returned URL becomes avatarUrl. The Alipay button either cancels a binding, or fetches an auth
 * string, runs the SDK sign-in off the main thread and passes the granted ids to thirdBind.
 */
package com.sydetro.driver.ui.personalprofile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.AuthTask;
import com.android.frameproj.library.statefullayout.StatefulLayout;
import com.android.frameproj.library.util.ToastUtil;
import com.android.frameproj.library.util.imageloader.ImageLoaderUtil;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.InfoEntity;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.util.PictureUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The driver's profile, saved with the title bar's button, and the Alipay binding.
 */
public class PersonalProfileActivity extends BaseActivity implements PersonalProfileContract.View {

    /**
     * Request code that links the picker's result in onActivityResult back to the avatar upload.
     */
    private static final int PICK_AVATAR = 1;

    @Inject
    PersonalProfilePresenter mPresenter;

    @BindView(R.id.img_back)
    ImageView mImageBack;
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.image_handle)
    ImageView mImageHandle;
    @BindView(R.id.text_handle)
    TextView mTextHandle;
    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tou)
    TextView mTou;
    @BindView(R.id.image_header_photo)
    ImageView mImageHeaderPhoto;
    @BindView(R.id.text_ni_cheng)
    EditText mTextNiCheng;
    @BindView(R.id.text_sex)
    TextView mTextSex;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.statefulLayout)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.text_alipay)
    TextView mTextAlipay;
    @BindView(R.id.btn_bind_alipay)
    Button mBtnBindAlipay;

    /**
     * Looked up with findViewById in initUiAndListener instead of being bound by ButterKnife, so
     * it stays null until that method runs.
     */
    private TextView mTextBirthday;
    private MaterialDialog mDialog;
    /**
     * Kept so onDestroy can dispose a sign-in that is still running.
     */
    private Disposable mAuth;
    /**
     * 1 or 2 as chosen in the sex dialog (position + 1), or the value from the loaded profile. It
     * is 0 until one of those sets it, and save sends it as-is.
     */
    private int sex;
    /**
     * Null until the profile loads or an upload succeeds. In that case save sends an empty string.
     */
    private String avatarUrl;
    /**
     * The date dialog splits this on '-' and writes it back in the same year-month-day layout.
     */
    private String birthDay;
    /**
     * Decides what the bind button does: true cancels the binding, false starts authorization.
     */
    private boolean aliPayBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_personal_profile;
    }

    @Override
    public void initInjector() {
        DaggerPersonalProfileComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        // The view is attached first because mallInformation at the end of this method, and every
        // later callback, report to it.
        mPresenter.attachView(this);
        mTextTitle.setText("个人资料");
        mTextHandle.setText("保存");
        mTextBirthday = (TextView) findViewById(R.id.text_birthday);
        // Indeterminate progress dialog, shown by showLoading and dismissed by hideLoading.
        mDialog = new MaterialDialog.Builder(this)
                .content("网络请求中")
                .progress(true, 0)
                .build();
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTextHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.relative_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(PictureUtil.pickIntent(), PICK_AVATAR);
            }
        });
        mTextSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(PersonalProfileActivity.this)
                        .title("性别")
                        .items("男", "女")
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                // List positions are 0 and 1, so the stored sex is 1 for the first
                                // item and 2 for the second.
                                showSex(position + 1);
                            }
                        })
                        .show();
            }
        });
        mTextBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no birthday the picker opens at 1990-01-01. For example, "1985-07-03"
                // splits into 1985, 7 and 3, and the month passed is 6 because DatePickerDialog
                // counts months from 0.
                String[] date = (birthDay == null || birthDay.isEmpty() ? "1990-01-01" : birthDay).split("-");
                new DatePickerDialog(PersonalProfileActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Converts back to a 1-based month with zero padding: year 1985, month 6
                        // and day 3 give "1985-07-03".
                        birthDay = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
                        mTextBirthday.setText(birthDay);
                    }
                }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
            }
        });
        mBtnBindAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button both binds and unbinds. showAliPay keeps aliPayBound in step with the
                // button's label.
                if (aliPayBound) {
                    mPresenter.thirdBindCancel();
                } else {
                    mPresenter.aliPayAuthString();
                }
            }
        });
        // Starts the profile load. The retry action in hideLoadingContent repeats this same call.
        mPresenter.mallInformation();
    }

    private void save() {
        // Trimming makes a nickname of only spaces count as empty, so it blocks the save with a
        // toast.
        String nickName = mTextNiCheng.getText().toString().trim();
        if (nickName.isEmpty()) {
            ToastUtil.showToast("请输入昵称");
            return;
        }
        // A null avatar or birthday becomes an empty string. sex is sent as stored, which is 0 if
        // nothing set it.
        mPresenter.mallInfoComplete(nickName, sex, avatarUrl == null ? "" : avatarUrl,
                birthDay == null ? "" : birthDay);
    }

    private void showSex(int sex) {
        this.sex = sex;
        // Any value other than 1 or 2, such as the initial 0, shows the third label.
        mTextSex.setText(sex == 1 ? "男" : sex == 2 ? "女" : "未设置");
    }

    private void showAvatar(String url) {
        // The URL is stored first, so a later save sends the avatar that is now shown.
        avatarUrl = url;
        ImageLoaderUtil.getInstance().loadImage(url, R.drawable.bg_photo, mImageHeaderPhoto);
    }

    private void showAliPay(boolean bound) {
        aliPayBound = bound;
        mTextAlipay.setText(bound ? "已绑定" : "未绑定");
        mBtnBindAlipay.setText(bound ? "解绑" : "绑定");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = PictureUtil.picked(this, resultCode, data);
        // Only a non-null path for PICK_AVATAR starts an upload. The new URL comes back through
        // onSuccessUploadAvatar.
        if (requestCode == PICK_AVATAR && path != null) {
            mPresenter.uploadAvatar(path);
        }
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void mallInfoCompleteSuccess(String response) {
        ToastUtil.showToast(response);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        loadError(e);
    }

    @Override
    public void showLoadingContent() {
        mStatefulLayout.showLoading();
    }

    @Override
    public void hideLoadingContent(int rid) {
        // -1 marks a failed load: the layout becomes an error view whose click retries
        // mallInformation. Any other value shows the content.
        if (rid == -1) {
            mStatefulLayout.showError("加载失败，点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.mallInformation();
                }
            });
        } else {
            mStatefulLayout.showContent();
        }
    }

    @Override
    public void mallInformationSuccess(InfoEntity userEntity) {
        mTextNiCheng.setText(userEntity.getNickName());
        mTextPhone.setText(userEntity.getMobile());
        // The loaded birthday is kept in the field as well as the view, so both the picker's start
        // date and save use it.
        birthDay = userEntity.getBirthDay();
        mTextBirthday.setText(birthDay);
        showSex(userEntity.getSex());
        showAvatar(userEntity.getAvatarUrl());
        // Only a flag of exactly 1 counts as bound.
        showAliPay(userEntity.getFlgAliPayBind() == 1);
    }

    /**
     * Alipay's sign-in runs off the main thread; the user id and auth code it grants go to thirdBind.
     */
    @Override
    public void onSuccessAliPayAuthString(final String authStr) {
        // authV2 blocks while the sign-in runs, hence subscribeOn(io). The answer comes back on
        // the main thread, so the presenter call and the toasts run there.
        mAuth = Observable.fromCallable(new Callable<Map<String, String>>() {
                    @Override
                    public Map<String, String> call() throws Exception {
                        return new AuthTask(PersonalProfileActivity.this).authV2(authStr, true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(@NonNull Map<String, String> answer) throws Exception {
                        Map<String, String> result = new HashMap<>();
                        // The SDK's "result" entry is an &-separated list of key=value pairs. For
                        // example, "a=1&user_id=x" yields a→1 and user_id→x.
                        for (String pair : answer.get("result").split("&")) {
                            int eq = pair.indexOf('=');
                            // eq > 0 skips pairs with no '=' or with an empty key. Only the first
                            // '=' splits, so a value may contain further '=' signs.
                            if (eq > 0) {
                                result.put(pair.substring(0, eq), pair.substring(eq + 1));
                            }
                        }
                        // Binding goes ahead only when resultStatus is "9000" and result_code is
                        // "200". Anything else shows a failure toast.
                        if ("9000".equals(answer.get("resultStatus")) && "200".equals(result.get("result_code"))) {
                            mPresenter.thirdBind(result.get("user_id"), result.get("auth_code"));
                        } else {
                            ToastUtil.showToast("支付宝授权失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Sign-in errors go through the same handler as request errors.
                        onError(throwable);
                    }
                });
    }

    @Override
    public void onSuccessThirdBind(String msg) {
        ToastUtil.showToast(msg);
        // The flag and labels are updated locally, without reloading the profile.
        showAliPay(true);
    }

    @Override
    public void onSuccessThirdBindCancel(String msg) {
        ToastUtil.showToast(msg);
        showAliPay(false);
    }

    @Override
    public void onSuccessUploadAvatar(String avatarUrl) {
        showAvatar(avatarUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAuth stays null if no sign-in was started. Disposing it drops a pending result so that
        // result never reaches the destroyed activity.
        if (mAuth != null) {
            mAuth.dispose();
        }
        mPresenter.detachView();
    }
}
