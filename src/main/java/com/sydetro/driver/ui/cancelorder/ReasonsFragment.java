/*
 * Lets the user type a reason and pick pictures, previews each pick at once and hands it to the
 * subclass's presenter for upload, keeping the returned address by slot. initUI binds the views
 * and attaches this view to presenter(), so the subclass's presenter must be injected by then;
 * onDestroy detaches it. showLoading and hideLoading count running uploads. reason() and
 * pictures() give code in the same package the typed text and the joined addresses.
 */
package com.sydetro.driver.ui.cancelorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.frameproj.library.util.imageloader.ImageLoaderUtil;
import com.sydetro.driver.R;
import com.sydetro.driver.ui.BaseFragment;
import com.sydetro.driver.ui.widget.TextLimitWatcher;
import com.sydetro.driver.util.PictureUtil;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A reason tab: a text and up to two pictures from the system picker, each uploaded when picked.
 * The views are public because the subclasses' bindings, in their own packages, set them.
 */
public abstract class ReasonsFragment extends BaseFragment implements ReasonsContract.View {

    public LinearLayout mLinearAdd;
    public ImageView mImageOne;
    public ImageView mImageTwo;
    public EditText mEditShaoHua;
    public TextView mTextLimit;
    public ScrollView mScrollView;
    public AVLoadingIndicatorView mAvLoadingIndicatorView;
    /**
     * Slots 0 and 1 hold uploaded addresses and stay empty strings until an upload succeeds, which
     * the comma trimming in pictures() relies on.
     */
    private final String[] mPictures = {"", ""};
    /**
     * Uploads started but not yet finished; showLoading raises it and hideLoading lowers it.
     */
    private int mUploading;

    protected abstract ReasonsPresenter presenter();

    @Override
    public int initContentView() {
        return R.layout.fragment_cancel_reasons;
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        presenter().attachView(this);
        mEditShaoHua.addTextChangedListener(new TextLimitWatcher(mTextLimit));
    }

    @Override
    public void initData() {
    }

    /**
     * The request code doubles as the slot index: 0 here and 1 in mImageTwo, carried through
     * onActivityResult to the upload and back to uploadPictureSuccess.
     */
    public void mImageOne() {
        startActivityForResult(PictureUtil.pickIntent(), 0);
    }

    public void mImageTwo() {
        startActivityForResult(PictureUtil.pickIntent(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = PictureUtil.picked(getActivity(), resultCode, data);
        if (path != null) {
            // The preview loads from the local path before the upload ends; any request code other
            // than 0 targets the second image.
            ImageLoaderUtil.getInstance().loadImage(path, R.drawable.bg_photo, requestCode == 0 ? mImageOne : mImageTwo);
            presenter().uploadPicture(requestCode, path);
        }
    }

    @Override
    public void uploadPictureSuccess(int index, String address) {
        // Overwrites the slot, so picking again for the same image replaces its earlier address.
        mPictures[index] = address;
    }

    String reason() {
        return mEditShaoHua.getText().toString().trim();
    }

    /**
     * The uploaded addresses joined by commas, or null while an upload runs.
     */
    String pictures() {
        if (mUploading > 0) {
            return null;
        }
        // Strips a comma left by an empty slot: "a" and "" give "a," then "a"; "" and "b" give
        // ",b" then "b"; two empty slots give "".
        return (mPictures[0] + "," + mPictures[1]).replaceAll("^,|,$", "");
    }

    @Override
    public void showLoading() {
        mUploading++;
        mAvLoadingIndicatorView.show();
    }

    @Override
    public void hideLoading() {
        // Hides the indicator only when the last upload ends: with two running the count goes 2,
        // then 1 (still shown), then 0 (hidden).
        if (--mUploading == 0) {
            mAvLoadingIndicatorView.hide();
        }
    }

    @Override
    public void onError(Throwable e) {
        loadError(e);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's subscriptions, so pending uploads are disposed and
        // their results dropped.
        presenter().detachView();
    }
}
