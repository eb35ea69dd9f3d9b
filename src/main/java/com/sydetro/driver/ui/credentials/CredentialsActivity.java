/*
 * Shows the saved business credentials and lets the user replace the car number and the three card
 * pictures, then submits them. On setup it attaches to the presenter and asks it to load; a loaded
 * record fills the text field and all three cards. Picks from the system picker and loaded
 * addresses both go through showCard into mPaths, so a submit sends whatever each slot last held.
 * The dialog built in initUiAndListener backs showLoading and hideLoading.
 */
package com.sydetro.driver.ui.credentials;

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
import com.sydetro.driver.bean.AuthBusinessQueryEntity;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.util.PictureUtil;

import javax.inject.Inject;

/**
 * Business credentials: the car number and the driving licence, vehicle licence and business
 * licence pictures.
 */
public class CredentialsActivity extends BaseActivity implements CredentialsContract.View {

    @Inject
    CredentialsPresenter mPresenter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.textUpload)
    TextView mTextUpload;
    @BindView(R.id.credentialsCard1)
    ImageView credentialsCard1;
    @BindView(R.id.credentialsCard2)
    ImageView credentialsCard2;
    @BindView(R.id.credentialsCard3)
    ImageView credentialsCard3;
    @BindView(R.id.editCarNO)
    EditText editCarNO;
    @BindView(R.id.img_back)
    ImageView mImageBack;

    /**
     * Assigned in initUiAndListener; showLoading and hideLoading depend on it existing by then.
     */
    private MaterialDialog mDialog;
    /**
     * Per card, indexed by its pick's request code: a picked picture's copy, or the address of the
     * one sent before.
     */
    private final String[] mPaths = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_credentials;
    }

    @Override
    public void initInjector() {
        // Builds a component for this activity and fills mPresenter; the builder requires both the
        // application component and the activity module.
        DaggerCredentialsComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        mPresenter.attachView(this);
        mTvTitle.setText("营业资质");
        mDialog = new MaterialDialog.Builder(this)
                .content("网络请求中")
                .progress(true, 0)
                .build();
        // Runs after attachView because the presenter's callbacks call the view directly.
        mPresenter.loadData();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.credentialsCard1)
    public void credentialsCard1() {
        startActivityForResult(PictureUtil.pickIntent(), 0);
    }

    @OnClick(R.id.credentialsCard2)
    public void credentialsCard2() {
        startActivityForResult(PictureUtil.pickIntent(), 1);
    }

    @OnClick(R.id.credentialsCard3)
    public void credentialsCard3() {
        startActivityForResult(PictureUtil.pickIntent(), 2);
    }

    @OnClick(R.id.textUpload)
    public void mTextUpload() {
        // Checks run in order: an empty car number first, then any of the three slots still null;
        // only when all pass does it submit.
        String carNo = editCarNO.getText().toString().trim();
        if (carNo.isEmpty()) {
            ToastUtil.showToast("请输入车牌号");
        } else if (mPaths[0] == null || mPaths[1] == null || mPaths[2] == null) {
            ToastUtil.showToast("请选择三张证件照");
        } else {
            mPresenter.upload(carNo, mPaths[0], mPaths[1], mPaths[2]);
        }
    }

    /**
     * Used for picked local paths and for addresses from the loaded record alike, so a slot counts
     * as filled either way.
     */
    private void showCard(int index, String path) {
        mPaths[index] = path;
        // Index 0 maps to the first card, 1 to the second, and any other value to the third.
        ImageView card = index == 0 ? credentialsCard1 : index == 1 ? credentialsCard2 : credentialsCard3;
        ImageLoaderUtil.getInstance().loadImage(path, R.drawable.bg_photo, card);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = PictureUtil.picked(this, resultCode, data);
        // A null path leaves the slot unchanged, and the range check ignores request codes outside
        // 0 to 2.
        if (path != null && requestCode >= 0 && requestCode < mPaths.length) {
            showCard(requestCode, path);
        }
    }

    @Override
    public void loadDataSuccess(AuthBusinessQueryEntity authBusinessQueryEntity) {
        editCarNO.setText(authBusinessQueryEntity.getCarNo());
        // If the record returns null for a photo, that slot becomes null and a submit is refused
        // until a new picture is picked.
        showCard(0, authBusinessQueryEntity.getPhotoJia());
        showCard(1, authBusinessQueryEntity.getPhotoXin());
        showCard(2, authBusinessQueryEntity.getPhotoBusiness());
    }

    @Override
    public void loadDataFail() {
    }

    @Override
    public void uploadSuccess() {
        ToastUtil.showToast("提交成功");
        // Closes the screen only after a successful submit.
        finish();
    }

    @Override
    public void onError(Throwable e) {
        loadError(e);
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
        // Detaching disposes any pending load or submit subscription and drops the view reference.
        mPresenter.detachView();
    }
}
