/*
 * Shows a pull-to-refresh, paged list of public orders and opens an order's detail when one is
 * tapped. initUI binds the views, registers on the event bus, attaches the presenter and starts
 * LocateService. initData, onResume, a successful task and an address-type event all call
 * layoutPostDelayed, which starts a refresh so onRefreshBegin asks the presenter for page one with
 * the current address type. The presenter answers through onRefreshCompleted, which builds the
 * adapter chain on the first call and afterwards only swaps data, and through onLoadCompleted,
 * which tells the load-more footer whether more pages exist.
 */
package com.sydetro.driver.ui.fragment1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frameproj.library.adapter.CommonAdapter;
import com.android.frameproj.library.adapter.MultiItemTypeAdapter;
import com.android.frameproj.library.adapter.base.ViewHolder;
import com.android.frameproj.library.adapter.wrapper.LoadMoreWrapper;
import com.android.frameproj.library.interf.CallbackChangeFragment;
import com.android.frameproj.library.util.ToastUtil;
import com.android.frameproj.library.util.imageloader.ImageLoaderUtil;
import com.android.frameproj.library.util.log.Logger;
import com.android.frameproj.library.widget.MyPtrClassicFrameLayout;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.OrderListPublicEntity;
import com.sydetro.driver.service.LocateService;
import com.sydetro.driver.ui.BaseFragment;
import com.sydetro.driver.ui.decoration.DividerGridItemDecoration;
import com.sydetro.driver.ui.main.MainComponent;
import com.sydetro.driver.ui.orderDetial.OrderDetailActivity;
import com.sydetro.driver.ui.widget.MyProgressBar;
import com.sydetro.driver.util.CommonEvent;
import com.sydetro.driver.util.DateUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * As PtrHandler, the fragment decides whether a pull may start and is told when a refresh begins.
 */
public class Fragment1 extends BaseFragment implements Fragment1Contract.View, LoadMoreWrapper.OnLoadMoreListener, PtrHandler {
    private static final String TAG = "Fragment1";
    @Inject
    Bus mBus;
    @Inject
    Fragment1Presenter mFragment1Presenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_layout)
    MyPtrClassicFrameLayout mPtrLayout;
    /**
     * The fragment's own list of orders, refilled from the presenter's list on each refresh and
     * handed to the adapter.
     */
    List<OrderListPublicEntity> data;
    CallbackChangeFragment mCallbackChangeFragment;
    private CommonAdapter mCommonAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LoadMoreWrapper mLoadMoreWrapper;
    private MaterialDialog mDialog;

    @Override
    public void showLoading() {
        // Skips showing while the activity is finishing and never shows the same dialog twice;
        // hideLoading mirrors this.
        if (!getActivity().isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (!getActivity().isFinishing() && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void startTaskSuccess(String msg) {
        ToastUtil.showToast(msg);
        // After a successful task the list is reloaded.
        layoutPostDelayed();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_1;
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
        showContent(true);
        // Registered here and unregistered in onDestroy, so the @Subscribe method gets events
        // between those two calls.
        mBus.register(this);
        mFragment1Presenter.attachView(this);
        mPtrLayout.setPtrHandler(this);
        mPtrLayout.setLastUpdateTimeRelateObject(this);
        // Keeps horizontal swipes from starting a pull.
        mPtrLayout.disableWhenHorizontalMove(true);
        data = new ArrayList<>();
        mDialog = new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content("数据加载中")
                .progress(true, 0)
                .build();
        // Runs on every initUI; if the service is already running it just receives another start
        // request.
        getActivity().startService(new Intent(getActivity(), LocateService.class));
    }

    /**
     * Stays -1 until an AddressTypeChangeEvent arrives, and is sent to the presenter with every
     * refresh.
     */
    private int currentAddressType = -1;

    @Override
    public void initData() {
        layoutPostDelayed();
    }

    /**
     * If a refresh is already showing, asks the presenter directly. Otherwise it waits 100 ms and
     * calls autoRefresh, whose refresh start reaches onRefreshBegin and so the same presenter
     * call.
     */
    public void layoutPostDelayed() {
        if (mPtrLayout != null && mPtrLayout.isRefreshing()) {
            mFragment1Presenter.onRefresh(currentAddressType);
        } else {
            mPtrLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.i("test mPtrLayout.autoRefresh();");
                    mPtrLayout.autoRefresh();
                }
            }, 100);
        }
    }

    /**
     * Formats an optional value with its unit. null or "" gives the placeholder "无", and anything
     * else gives its string plus s, so deal(3, "个") returns "3个".
     */
    public String deal(Object o, String s) {
        if (o == null || o.equals("")) {
            return "无";
        } else {
            return o + s;
        }
    }

    @Override
    public void onRefreshCompleted(final List<OrderListPublicEntity> datas) {
        // Copies the entries instead of keeping datas, so the adapter's list changes only here.
        data.clear();
        data.addAll(datas);
        // Stops the refresh spinner only when the layout is on screen.
        if (mPtrLayout != null && mPtrLayout.isShown()) {
            mPtrLayout.refreshComplete();
        }
        // The first call builds the adapter, the load-more wrapper and the layout manager. Later
        // calls only hand over data and notify the wrapper, because the wrapper is what the
        // RecyclerView holds.
        if (mCommonAdapter == null) {
            mCommonAdapter = new CommonAdapter<OrderListPublicEntity>(getActivity(), R.layout.item_fragment1, data) {
                @Override
                protected void convert(ViewHolder holder, final OrderListPublicEntity orderEntity, int position) {
                    holder.setText(R.id.tvTime, orderEntity.getServiceTime());
                    holder.setText(R.id.tvAddressStart, orderEntity.getStartAddress());
                    holder.setText(R.id.tvAddressEnd, orderEntity.getGoalAddress());
                    holder.setText(R.id.tvCarType, "用车类型：" + orderEntity.getCarType());
                    holder.setText(R.id.tvStar, orderEntity.getMallStar() + "");
                    // The size line appears only for a nonzero box count. Volume and weight go
                    // through deal, so a missing value shows the placeholder.
                    if (orderEntity.getCounts() != 0) {
                        holder.setVisible(R.id.tvDetail, true);
                        holder.setText(R.id.tvDetail, "体积：" + deal(orderEntity.getVolume(), "立方")
                                + " 重量：" + deal(orderEntity.getWeight(), "公斤")
                                + " 箱数：" + deal(orderEntity.getCounts(), "个"));
                    } else {
                        holder.setVisible(R.id.tvDetail, false);
                    }

                    // Percent of time left between the service time and the express time, both in
                    // epoch ms. For example, with express 2000, now 1500 and service 1000 it is
                    // (2000-1500)*100/(2000-1000) = 50. expressTime is read with Long.parseLong,
                    // so it must hold plain digits.
                    int restPercent = (int) ((Long
                            .parseLong(orderEntity.getExpressTime())
                            - new Date().getTime()) * 100
                            / (Long.parseLong(orderEntity.getExpressTime()) - DateUtil
                            .getLongDate(orderEntity.getServiceTime()).getTime()));
                    MyProgressBar myProgressBar = holder.getView(R.id.progressBar);
                    myProgressBar.setProgress(restPercent);


                    // This button opens the detail with request code 118, so only this path can
                    // lead to the fragment switch in onActivityResult. Tapping the row itself uses
                    // startActivity.
                    holder.setOnClickListener(R.id.textOrderAgain, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), OrderDetailActivity.class);
                            intent.putExtra("orderId", orderEntity.getOrderId());
                            startActivityForResult(intent, 118);
                        }
                    });
                    if (orderEntity.getOrderType() == 1) {
                        holder.setImageResource(R.id.imageState, R.drawable.icon_real);
                    } else if (orderEntity.getOrderType() == 2) {
                        holder.setImageResource(R.id.imageState, R.drawable.icon_appointment);
                    }
                    if (orderEntity.getAvatarUrl() != null && !orderEntity.getAvatarUrl().equals("")) {
                        ImageLoaderUtil.getInstance().loadImage(orderEntity.getAvatarUrl(), R.drawable.header,
                                holder.getView(R.id.roundImageView));
                    }
                }
            };
            mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // datas is the list from the first call, but the presenter passes the same
                    // list object every time, so position indexes its current contents.
                    OrderListPublicEntity orderEntity = datas.get(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("orderId", orderEntity.getOrderId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLinearLayoutManager);

            // The wrapper adds the inflated footer after the adapter's items and calls
            // onLoadMoreRequested when that footer is reached.
            mLoadMoreWrapper = new LoadMoreWrapper<>(mCommonAdapter);
            mLoadMoreWrapper.setLoadMoreView(LayoutInflater.from(getActivity())
                    .inflate(R.layout.footer_view_load_more, mRecyclerView, false));
            mLoadMoreWrapper.setOnLoadMoreListener(this);
            mRecyclerView.setAdapter(mLoadMoreWrapper);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity(),0));
        } else {
            mCommonAdapter.setDatas(data);
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the order-again path (request 118) with result 119 switches the host
        // to fragment 1.
        if ((requestCode == 118) && (resultCode == 119)) {
            mCallbackChangeFragment.changeFragment(1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity doesn't implement
        // CallbackChangeFragment.
        mCallbackChangeFragment = (CallbackChangeFragment) context;
    }

    @Override
    public void onError(Throwable throwable) {
        loadError(throwable);
    }

    @Override
    public void onLoadCompleted(boolean isLoadAll) {
        // true tells the wrapper that the last page has arrived, so it stops asking for more.
        mLoadMoreWrapper.setLoadAll(isLoadAll);
    }

    @Override
    public void onLoadMoreRequested() {
        mFragment1Presenter.onLoadMore();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        boolean canDoRefresh = false;
        if (mLinearLayoutManager != null) {
            if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                View topChildView = mRecyclerView.getChildAt(0);
                canDoRefresh = topChildView.getTop() == 0;
            }
            canDoRefresh = canDoRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        } else {
            canDoRefresh = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }
        return canDoRefresh;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Every refresh, whether pulled or started by autoRefresh, reaches the presenter here with
        // the current address type.
        mFragment1Presenter.onRefresh(currentAddressType);
    }

    @Override
    public void onResume() {
        super.onResume();
        layoutPostDelayed();
    }

    @Override
    public void onDestroy() {
        // Unregistering and detaching stop the bus and the presenter's pending requests from
        // calling into a destroyed fragment.
        super.onDestroy();
        mBus.unregister(this);
        mFragment1Presenter.detachView();
    }

    @Subscribe
    public void addressTypeChangeEvent(CommonEvent.AddressTypeChangeEvent event) {
        // Logs the type before it is replaced.
        Logger.i("test addressTypeChangeEvent，currentType = " + currentAddressType);
        currentAddressType = event.getType();
        // Only events with position 1 reload the list. Others just record the type for the next
        // refresh.
        if (event.getPosition() == 1) {
            layoutPostDelayed();
        }
    }
}
