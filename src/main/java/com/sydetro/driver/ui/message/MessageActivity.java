/*
 * Shows the user's message list in a pull-to-refresh RecyclerView with a load-more footer. The
 * activity attaches itself to MessagePresenter in initUiAndListener, and each onResume schedules
 * an automatic refresh 100 ms later. Pulling down calls the presenter's onRefresh and reaching the
 * footer calls onLoadMore; replies come back through onRefreshCompleted and onLoadCompleted. The
 * adapter, footer wrapper and layout manager are built on the first reply and reused afterwards.
 * Tapping a row opens MessageDeatilActivity with that message as an extra.
 */
package com.sydetro.driver.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frameproj.library.adapter.CommonAdapter;
import com.android.frameproj.library.adapter.MultiItemTypeAdapter;
import com.android.frameproj.library.adapter.base.ViewHolder;
import com.android.frameproj.library.adapter.wrapper.LoadMoreWrapper;
import com.android.frameproj.library.widget.MyPtrClassicFrameLayout;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.MessageListEntity;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.decoration.DividerGridItemDecoration;
import com.sydetro.driver.ui.messageDetail.MessageDeatilActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity implements MessageContract.View, LoadMoreWrapper.OnLoadMoreListener, PtrHandler {


    @BindView(R.id.tv_title)
    TextView         mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView     mRecyclerView;
    @BindView(R.id.ptr_layout)
    MyPtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.img_back)
    ImageView        mImageBack;

    /**
     * Set in initInjector through DaggerMessageComponent; initUiAndListener calls attachView on
     * it, so injection has to happen first.
     */
    @Inject
    MessagePresenter mPresenter;

    /**
     * 分页适配器
     */
    private CommonAdapter mCommonAdapter;
    /**
     * 加载更多包装
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Stays null until the first onRefreshCompleted, and checkCanDoRefresh uses that to tell
     * whether the list exists yet.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The list the adapter displays; each refresh replaces its whole contents with the presenter's
     * accumulated list.
     */
    List<MessageListEntity> data;

    @Override
    public void showLoading() {
        // Showing is skipped while the activity is finishing or the dialog is already up, so
        // repeated calls do nothing. mDialog is built in initUiAndListener, so these calls must
        // come after it.
        if (!isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismissing is skipped while the activity is finishing or the dialog is already hidden.
        if (!isFinishing() && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Indeterminate progress dialog, created in initUiAndListener.
     */
    private MaterialDialog mDialog;

    @Override
    public void onError(Throwable t) {
        loadError(t);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_message;
    }

    @Override
    public void initInjector() {
        // Builds a per-activity component from the application component and activity module and
        // injects mPresenter into this activity.
        DaggerMessageComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        // Attaching first lets the presenter reach this view before any refresh runs.
        mPresenter.attachView(this);
        mTvTitle.setText("消息列表");
        mImageBack.setVisibility(View.VISIBLE);

        mDialog = new MaterialDialog.Builder(this).title("提示").content("网络请求中").progress(true, 0).build();

        // This activity is the PtrHandler: checkCanDoRefresh decides whether a pull may start, and
        // onRefreshBegin starts the request. Horizontal drags are kept from starting a refresh.
        mPtrLayout.setPtrHandler(this);
        mPtrLayout.setLastUpdateTimeRelateObject(this);
        mPtrLayout.disableWhenHorizontalMove(true);

        // Created here so that onRefreshCompleted can clear and refill it.
        data=new ArrayList<>();
    }

    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detachView clears the presenter's pending requests and drops its view reference, so
        // replies that arrive after destruction never reach this activity.
        mPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void layoutPostDelayed() {
        // Starts a refresh 100 ms later, as if the user had pulled down, which leads to
        // onRefreshBegin.
        this.mPtrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrLayout.autoRefresh();
            }
        }, 100L);
    }

    /**
     * Returns value followed by add, or "无" when value is null or equal to the empty string. For
     * example, deal(5, "km") gives "5km" and deal(null, "km") gives "无".
     */
    public String deal(Object value,String add){
        String deal;
        if(value!=null&&!value.equals("")) {
            deal = value + add;
        }else {
            deal="无";
        }
        return deal;
    }

    @Override
    public void onRefreshCompleted(final List<MessageListEntity> datas) {
        // The list is cleared and refilled in place, so the adapter keeps pointing at the same
        // list object.
        data.clear();
        data.addAll(datas);
        // Ends the pull header's refreshing state, but only while the layout is still present and
        // shown.
        if (mPtrLayout != null && mPtrLayout.isShown()) {
            mPtrLayout.refreshComplete();
        }
        // Only the first reply builds the adapter, the footer wrapper and the layout manager;
        // later replies take the else branch.
        if (mCommonAdapter == null) {
            mCommonAdapter = new CommonAdapter<MessageListEntity>(this, R.layout.item_message, data) {
                @Override
                protected void convert(ViewHolder holder, MessageListEntity messageEntity, int position) {
                    holder.setText(R.id.tv_message_title,messageEntity.getTitle());
                    holder.setText(R.id.tv_message_time,messageEntity.getSendTime());
                    holder.setText(R.id.tv_message_content,messageEntity.getContent());
                    // A flgRead of 0 shows a red "未读" label, and any other value shows a green
                    // "已读" label.
                    if(messageEntity.getFlgRead()==0){
                        holder.setText(R.id.tv_message_flag,"未读");
                        holder.setTextColor(R.id.tv_message_flag,getResources().getColor(R.color.red));
                    }else {
                        holder.setText(R.id.tv_message_flag,"已读");
                        holder.setTextColor(R.id.tv_message_flag,getResources().getColor(R.color.green));
                    }
                }
            };
            mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The tapped message travels as the "message" extra, so MessageListEntity must
                    // be Serializable or Parcelable for this putExtra overload.
                    MessageListEntity messageEntity = datas.get(position);
                    Intent intent=new Intent();
                    intent.setClass(MessageActivity.this,MessageDeatilActivity.class);
                    intent.putExtra("message",messageEntity);
                    startActivity(intent);

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            mLinearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            // The wrapper adds the footer row after the message items and calls this activity's
            // onLoadMoreRequested when it is reached. The RecyclerView is given the wrapper, not
            // the bare adapter.
            mLoadMoreWrapper = new LoadMoreWrapper(mCommonAdapter);
            mLoadMoreWrapper.setLoadMoreView(LayoutInflater.from(this).inflate(R.layout.footer_view_load_more, mRecyclerView, false));
            mLoadMoreWrapper.setOnLoadMoreListener(this);
            mRecyclerView.setAdapter(mLoadMoreWrapper);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this, 0));
        } else {
            // Change notifications go to the wrapper because it is the adapter attached to the
            // RecyclerView, so the items and the footer redraw together.
            mCommonAdapter.setDatas(data);
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * The presenter passes true when the last page held fewer than 10 items.
     */
    @Override
    public void onLoadCompleted(boolean isLoadAll) {
                /*
                 * 设置加载所有状态
                 */
        mLoadMoreWrapper.setLoadAll(isLoadAll);
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter advances its page counter and fetches the next page.
        mPresenter.onLoadMore();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Before the first reply there is no layout manager, so only the library's default check
        // applies.
        if (mLinearLayoutManager != null) {
            boolean result = false;
            // A pull may start only when the first item is visible and its top edge sits at 0. For
            // example, a first item at -3 px is partly scrolled off, so no refresh starts.
            if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                View topChildView = mRecyclerView.getChildAt(0);
                result = topChildView.getTop() == 0;
            }
            return result && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        } else {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }
    }

    /**
     * Reloads the list from page 1.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //通知服刷新数据
        mPresenter.onRefresh();
    }

    /**
     * A refresh is scheduled every time the screen returns to the foreground, including when the
     * detail screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        //自动刷新数据
        layoutPostDelayed();
    }
}
