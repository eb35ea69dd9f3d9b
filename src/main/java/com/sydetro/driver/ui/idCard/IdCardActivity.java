/*
 * Collects a driver's real name, ID number and pictures of both sides of the ID card, and submits
 * them through the presenter. On start it asks the presenter for any earlier submission and
 * prefills the form, including both picture paths, and a new pick replaces the path for its side.
 * Submission runs only once all four values are present, shows a progress dialog while the
 * presenter works, and on success moves to the personal profile screen.
 */
package com.sydetro.driver.ui.idCard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frameproj.library.util.ToastUtil;
import com.android.frameproj.library.util.imageloader.ImageLoaderUtil;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.RealNameQueryEntity;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.personalprofile.PersonalProfileActivity;
import com.sydetro.driver.util.PictureUtil;

import javax.inject.Inject;

/**
 * Real-name check: name, ID number and the two sides of the ID card.
 */
public class IdCardActivity extends BaseActivity implements IdCardContract.View {

    /**
     * Request codes that tell onActivityResult which side of the card a picked picture belongs to.
     */
    private static final int PICK_FRONT = 1;
    private static final int PICK_BACK = 2;

    @Inject
    IdCardPresenter mPresenter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.imageViewFront)
    ImageView mImgViewFrount;
    @BindView(R.id.imageViewProis)
    ImageView mImgViewPoris;
    @BindView(R.id.editName)
    EditText mEditName;
    @BindView(R.id.editIdCard)
    EditText mEditIdCard;
    @BindView(R.id.textUploadIdCard)
    TextView mTextUpload;
    @BindView(R.id.img_back)
    ImageView mImageBack;

    private MaterialDialog mDialog;
    /**
     * A picked picture's local copy, or the address of the one sent before.
     */
    private String mFrontPath;
    /**
     * Same role as mFrontPath, for the back side.
     */
    private String mBackPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_id_card;
    }

    @Override
    public void initInjector() {
        DaggerIdCardComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        // Attached before loadData, so the query result has a view to land in.
        mPresenter.attachView(this);
        mTvTitle.setText("实名认证");
        // Built once here. showLoading and hideLoading only show and dismiss this instance, so
        // they rely on this method having run first.
        mDialog = new MaterialDialog.Builder(this)
                .content("网络请求中")
                .progress(true, 0)
                .build();
        mPresenter.loadData();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.imageViewFront)
    public void mImgViewFront() {
        startActivityForResult(PictureUtil.pickIntent(), PICK_FRONT);
    }

    @OnClick(R.id.imageViewProis)
    public void mImgViewProis() {
        startActivityForResult(PictureUtil.pickIntent(), PICK_BACK);
    }

    @OnClick(R.id.textUploadIdCard)
    public void mTextUpload() {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String name = mEditName.getText().toString().trim();
        String cardNum = mEditIdCard.getText().toString().trim();
        // Checks run in form order and only the first missing item is reported. With a name but no
        // ID number, for example, the ID toast shows and the pictures are not checked.
        if (name.isEmpty()) {
            ToastUtil.showToast("请输入真实姓名");
        } else if (cardNum.isEmpty()) {
            ToastUtil.showToast("请输入身份证号");
        } else if (mFrontPath == null) {
            ToastUtil.showToast("请选择身份证正面照");
        } else if (mBackPath == null) {
            ToastUtil.showToast("请选择身份证反面照");
        } else {
            mPresenter.authRealName(name, cardNum, mFrontPath, mBackPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path leaves the earlier picture and path for that side untouched.
        String path = PictureUtil.picked(this, resultCode, data);
        if (path == null) {
            return;
        }
        // Any request code other than the two pick codes is ignored.
        if (requestCode == PICK_FRONT) {
            mFrontPath = path;
            ImageLoaderUtil.getInstance().loadImage(path, R.drawable.bg_photo, mImgViewFrount);
        } else if (requestCode == PICK_BACK) {
            mBackPath = path;
            ImageLoaderUtil.getInstance().loadImage(path, R.drawable.bg_photo, mImgViewPoris);
        }
    }

    @Override
    public void loadDataSuccess(RealNameQueryEntity entity) {
        // Prefills from the earlier submission, so a resubmit can reuse the stored pictures
        // without picking them again. If a side has no stored picture, its path is left null and
        // the submit check asks for it.
        mEditName.setText(entity.getRealName());
        mEditIdCard.setText(entity.getIdCardNo());
        mFrontPath = entity.getPhotoFront();
        mBackPath = entity.getPhotoBack();
        ImageLoaderUtil.getInstance().loadImage(mFrontPath, R.drawable.bg_photo, mImgViewFrount);
        ImageLoaderUtil.getInstance().loadImage(mBackPath, R.drawable.bg_photo, mImgViewPoris);
    }

    @Override
    public void loadDataFail() {
    }

    @Override
    public void uploadSuccess() {
        // After the toast the profile screen opens and this one closes, so pressing back does not
        // return to the form.
        ToastUtil.showToast("提交成功");
        openActivity(PersonalProfileActivity.class);
        finish();
    }

    @Override
    public void onError(Throwable error) {
        // Submission failures come here and go to BaseActivity's loadError, while query failures
        // go to loadDataFail instead.
        loadError(error);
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
    protected void onDestroy() {
        super.onDestroy();
        // Detaching disposes pending uploads and queries, so none of them reports to the destroyed
        // activity.
        mPresenter.detachView();
    }
}
