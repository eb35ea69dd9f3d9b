/*
 * Shows one message's detail screen. The message arrives as a serializable intent extra, its send
 * time, title and content go straight into the bound text views, and the presenter is then asked
 * to update its read state by message id. The presenter is attached in initUiAndListener and
 * detached in onDestroy. The loading dialog that showLoading and hideLoading drive exists only
 * after initUiAndListener has built it.
 */
package com.sydetro.driver.ui.messageDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.MessageListEntity;
import com.sydetro.driver.ui.BaseActivity;

import javax.inject.Inject;

public class MessageDeatilActivity extends BaseActivity implements MessageDetailContract.View {
    @Inject
    MessageDetailPresenter mPresenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_message_title)
    TextView mTitle;
    @BindView(R.id.tv_message_content)
    TextView mContent;
    @BindView(R.id.tv_message_time)
    TextView mTime;
    private MaterialDialog mDialog;

    @Override
    public void showLoading() {
        // Checking isShowing keeps repeated calls from showing or dismissing twice, and
        // isFinishing skips dialog work while the activity is closing.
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
    public void upDataSuccess(String result) {

    }

    /**
     * Returns target followed by the suffix s unless target is null or an empty string, in which
     * case it returns "无". For example deal(5, "个") gives "5个" and deal("", "个") gives "无". A
     * number is never equal to "", so 0 yields "0" plus the suffix.
     */
    public String deal(Object target, String s) {
        String res = "";
        if (target != null && !target.equals("")) {
            res = target + s;
        } else {
            res = "无";
        }
        return res;
    }

    @Override
    public void onError(Throwable e) {
        loadError(e);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initInjector() {
        DaggerMessageDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        mPresenter.attachView(this);
        mTvTitle.setText("消息详情");
        imgBack.setVisibility(View.VISIBLE);
        mDialog = new MaterialDialog.Builder(this).title("提示").content("数据加载中").progress(true, 0).build();
        MessageListEntity entity = (MessageListEntity) getIntent().getSerializableExtra("message");
        // With no "message" extra the views keep their layout text and no read update is sent.
        if (entity != null) {
            mTime.setText(entity.getSendTime());
            mTitle.setText(entity.getTitle());
            mContent.setText(entity.getContent());
            mPresenter.upData(entity.getMessageId());
        }
    }


    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
