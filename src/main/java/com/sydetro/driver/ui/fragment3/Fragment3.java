/*
 * Shows the driver's profile summary, the two approval states, the Alipay binding and the app
 * version, and links to the screens that edit them. Each onResume asks the presenter for the
 * homepage info, which comes back through onLoadHomepageInfoCompleted, while failures go to
 * BaseFragment's loadError. Logout clears the stored user and replaces the host activity with the
 * login screen.
 */
package com.sydetro.driver.ui.fragment3;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.frameproj.library.util.imageloader.ImageLoaderUtil;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.HomepageEntity;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.ui.BaseFragment;
import com.sydetro.driver.ui.credentials.CredentialsActivity;
import com.sydetro.driver.ui.idCard.IdCardActivity;
import com.sydetro.driver.ui.login.LoginActivity;
import com.sydetro.driver.ui.main.MainComponent;
import com.sydetro.driver.ui.personalprofile.PersonalProfileActivity;

import javax.inject.Inject;

/**
 * The driver's page: profile summary, approval and Alipay states, app version and logout.
 */
public class Fragment3 extends BaseFragment implements Fragment3Contract.View {
    @Inject
    Fragment3Presenter mPresenter;
    @Inject
    UserStorage mUserStorage;
    @BindView(R.id.roundImageView)
    ImageView mRoundImageView;
    @BindView(R.id.textName)
    TextView mTextName;
    @BindView(R.id.imageSex)
    ImageView mImageSex;
    @BindView(R.id.textPhone)
    TextView mTextPhone;
    @BindView(R.id.text_yyzz_state)
    TextView mTextYyzzState;
    @BindView(R.id.text_smrz_state)
    TextView mTextSmrzState;
    @BindView(R.id.textAlipay)
    TextView mTextAlipay;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    public int initContentView() {
        return R.layout.fragment_3;
    }

    @Override
    public void initInjector() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, rootView);
        mPresenter.attachView(this);
        try {
            // Fills the version string format with the installed version name. If the package
            // cannot be found, the label is left empty.
            mTvVersion.setText(getString(R.string.version, getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            mTvVersion.setText("");
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Reloads on each return, so approvals sent from the other screens show.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onLoadHomepageInfo();
    }

    @Override
    public void onLoadHomepageInfoCompleted(HomepageEntity infoEntity) {
        ImageLoaderUtil.getInstance().loadImage(infoEntity.getAvatarUrl(), R.drawable.header, mRoundImageView);
        mTextName.setText(infoEntity.getNickName());
        // Sex 0 hides the icon. Sex 1 shows the man icon, and any other value, such as 2, shows
        // the woman icon.
        mImageSex.setVisibility(infoEntity.getSex() == 0 ? View.GONE : View.VISIBLE);
        mImageSex.setImageResource(infoEntity.getSex() == 1 ? R.drawable.icon_man : R.drawable.icon_woman);
        mTextPhone.setText(infoEntity.getMobile());
        // Both approval flags index the auth_state array directly, so each flag value needs an
        // entry there.
        String[] states = getResources().getStringArray(R.array.auth_state);
        mTextYyzzState.setText(states[infoEntity.getFlgAuthBusiness()]);
        mTextSmrzState.setText(states[infoEntity.getFlgAuthRealName()]);
        // Only a flag of 1 counts as bound; 0 or any other value shows unbound.
        mTextAlipay.setText(infoEntity.getFlgAliPayBind() == 1 ? R.string.alipay_bound : R.string.alipay_unbound);
    }

    @Override
    public void onError(Throwable e) {
        loadError(e);
    }

    @OnClick(R.id.btn_exit)
    public void exit_sys() {
        // Stored user data is cleared before the login screen starts. Finishing the host activity
        // removes it from the back stack.
        mUserStorage.logout();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.relativeGoYyzz)
    public void credentials() {
        startActivity(new Intent(getActivity(), CredentialsActivity.class));
    }

    @OnClick(R.id.relativeGoSmrr)
    public void idCard() {
        startActivity(new Intent(getActivity(), IdCardActivity.class));
    }

    @OnClick(R.id.relativePersonal)
    public void mRelativePersonal() {
        startActivity(new Intent(getActivity(), PersonalProfileActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching clears pending requests, so a late response cannot reach this destroyed
        // fragment.
        mPresenter.detachView();
    }
}
