/*
 * Lets the user score an order with a star bar and a written comment, then submits both through
 * OrderEvaluatePresenter. On success it closes with RESULT_OK. The presenter is attached in
 * initUiAndListener and detached in onDestroy. In between, showLoading, hideLoading,
 * orderCommentSuccess and onError are its callbacks into this screen.
 */
package com.sydetro.driver.ui.orderevaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.frameproj.library.util.ToastUtil;
import com.android.frameproj.library.util.imageloader.ImageLoaderUtil;
import com.sydetro.driver.R;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.widget.StarBar;
import com.sydetro.driver.ui.widget.TextLimitWatcher;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

/**
 * Rates the merchant of the order given by the "orderId" extra; "avatarUrl" and "mallStar" are
 * the merchant's.
 */
public class OrderEvaluateActivity extends BaseActivity implements OrderEvaluateContract.View {

    /**
     * Set by the component built in initInjector, and null until that runs.
     */
    @Inject
    OrderEvaluatePresenter mPresenter;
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
    @BindView(R.id.linearClude)
    LinearLayout mLinearClude;
    @BindView(R.id.imageHeader)
    ImageView mImageHeader;
    @BindView(R.id.imageCallPhone)
    ImageView mImageCallPhone;
    @BindView(R.id.textUserName)
    TextView mTextUserName;
    @BindView(R.id.textUserPhone)
    TextView mTextUserPhone;
    @BindView(R.id.textFwTimes)
    TextView mTextFwTimes;
    @BindView(R.id.textPaiZhao)
    TextView mTextPaiZhao;
    @BindView(R.id.starBar)
    StarBar mStarBar;
    @BindView(R.id.userInfoLayout)
    RelativeLayout mUserInfoLayout;
    @BindView(R.id.starBarShow)
    StarBar mStarBarShow;
    @BindView(R.id.editShaoHua)
    EditText mEditShaoHua;
    @BindView(R.id.textLimit)
    TextView mTextLimit;
    @BindView(R.id.textPendingEvaluation)
    TextView mTextPendingEvaluation;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.avLoadingIndicatorView)
    AVLoadingIndicatorView mAvLoadingIndicatorView;

    @Override
    public int initContentView() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    public void initInjector() {
        // Both the application component and the activity module must be supplied, or build throws
        // IllegalStateException.
        DaggerOrderEvaluateComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler; those fields stay null
        // until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initUiAndListener() {
        // Attaches this screen so the presenter has a view to report loading, success and errors
        // to.
        mPresenter.attachView(this);
        mTextTitle.setText("评价");
        // The back image uses a plain listener that finishes the screen.
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the platform's place icon as the fallback image; a missing avatarUrl extra gives
        // null here.
        ImageLoaderUtil.getInstance().loadImage(getIntent().getStringExtra("avatarUrl"),
                android.R.drawable.ic_menu_myplaces, mImageHeader);
        // Without a mallStar extra the merchant's rating shows as 0.
        mStarBarShow.setStarMark(getIntent().getFloatExtra("mallStar", 0));
        // Passes mTextLimit to a TextLimitWatcher, which is notified on each edit of the comment.
        mEditShaoHua.addTextChangedListener(new TextLimitWatcher(mTextLimit));
    }

    @OnClick(R.id.textPendingEvaluation)
    public void mTextPendingEvaluation() {
        // Trimming means a comment made only of spaces counts as empty and is rejected with a
        // toast.
        String text = mEditShaoHua.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.showToast("请填写评价内容");
            return;
        }
        // The star mark is cast to int, dropping any fraction (3.5 becomes 3), and a missing
        // orderId extra is sent as "0".
        mPresenter.orderComment((int) mStarBar.getStarMark(), text,
                String.valueOf(getIntent().getIntExtra("orderId", 0)));
    }

    @Override
    public void showLoading() {
        mAvLoadingIndicatorView.show();
    }

    @Override
    public void hideLoading() {
        mAvLoadingIndicatorView.hide();
    }

    @Override
    public void orderCommentSuccess() {
        ToastUtil.showToast("评价成功");
        // RESULT_OK tells the calling screen that the rating was saved before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        // Error display is left to BaseActivity's loadError.
        loadError(e);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop this view once the screen is destroyed.
        mPresenter.detachView();
    }
}
