/*
 * Shows the driver's own orders in a pull-to-refresh list with a load-more footer, and opens the
 * detail, cancel or evaluate screen from a row. A pull, a resume or a return to visibility calls
 * the presenter's onRefresh, and the footer calls onLoadMore. The presenter answers with
 * onRefreshCompleted, which carries every order loaded so far and replaces data, and then with
 * onLoadCompleted and the last-page flag. The RecyclerView holds the LoadMoreWrapper rather than
 * the inner adapter, so list changes are announced through the wrapper.
 */
package com.sydetro.driver.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.frameproj.library.adapter.CommonAdapter;
import com.android.frameproj.library.adapter.MultiItemTypeAdapter;
import com.android.frameproj.library.adapter.base.ViewHolder;
import com.android.frameproj.library.adapter.wrapper.LoadMoreWrapper;
import com.android.frameproj.library.widget.MyPtrClassicFrameLayout;
import com.squareup.otto.Bus;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.OrderListPublicEntity;
import com.sydetro.driver.ui.BaseFragment;
import com.sydetro.driver.ui.cancelorder.CancelOrderActivity;
import com.sydetro.driver.ui.decoration.DividerGridItemDecoration;
import com.sydetro.driver.ui.main.MainComponent;
import com.sydetro.driver.ui.orderDetial.OrderDetailActivity;
import com.sydetro.driver.ui.orderevaluate.OrderEvaluateActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The driver's own orders with pull-to-refresh and load-more; a tap opens the order's details.
 */
public class Fragment2 extends BaseFragment implements Fragment2Contract.View, LoadMoreWrapper.OnLoadMoreListener, PtrHandler {
    @Inject
    Fragment2Presenter mFragment1Presenter;
    @Inject
    Bus mBus;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_layout)
    MyPtrClassicFrameLayout mPtrLayout;
    /**
     * Backing list the adapter was built around. It is final and is only rewritten in place by
     * clearing and refilling, so the adapter never loses its reference to it.
     */
    final List<OrderListPublicEntity> data = new ArrayList<>();
    private CommonAdapter<OrderListPublicEntity> mCommonAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LoadMoreWrapper mLoadMoreWrapper;

    @Override
    public int initContentView() {
        // Reuses the fragment_1 layout, which must contain the recyclerView and ptr_layout ids,
        // because the binding throws if either one is missing.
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
        // Views must be bound before anything below touches mPtrLayout or mRecyclerView.
        ButterKnife.bind(this, rootView);
        // Attached before the pull handler is set, so a refresh begun from this point has a view
        // to report to.
        mFragment1Presenter.attachView(this);
        mPtrLayout.setPtrHandler(this);
        mPtrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull.
        mPtrLayout.disableWhenHorizontalMove(true);
        mCommonAdapter = new CommonAdapter<OrderListPublicEntity>(getActivity(), R.layout.item_fragment2, data) {
            @Override
            protected void convert(ViewHolder holder, final OrderListPublicEntity orderEntity, int position) {
                holder.setText(R.id.tvTime, orderEntity.getServiceTime());
                holder.setText(R.id.tvAddressStart, orderEntity.getStartAddress());
                holder.setText(R.id.tvAddressEnd, orderEntity.getGoalAddress());
                // The status code is used directly as an index into the order_status array, so
                // every code the server sends needs an entry there; for example, status 3 shows
                // the fourth string.
                holder.setText(R.id.tvStatus, getResources().getStringArray(R.array.order_status)[orderEntity.getStatus()]);
                final boolean cancel = orderEntity.getStatus() == 1;
                // Only status 1 (cancel) and status 3 (evaluate) show the action button. Any other
                // status hides it; status 2, for example, gives cancel false and no button.
                holder.setVisible(R.id.tvAction, cancel || orderEntity.getStatus() == 3);
                holder.setText(R.id.tvAction, cancel ? "取消订单" : "评价");
                holder.setOnClickListener(R.id.tvAction, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same three extras go to either screen. Which screen opens was fixed
                        // by cancel when the row was bound.
                        startActivity(new Intent(getActivity(), cancel ? CancelOrderActivity.class : OrderEvaluateActivity.class)
                                .putExtra("orderId", orderEntity.getOrderId())
                                .putExtra("avatarUrl", orderEntity.getAvatarUrl())
                                .putExtra("mallStar", orderEntity.getMallStar()));
                    }
                });
            }
        };
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", data.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The wrapper adds the footer row after the orders and calls back through the listener set
        // below. It is the adapter given to the RecyclerView, so notifications must go through it.
        mLoadMoreWrapper = new LoadMoreWrapper<>(mCommonAdapter);
        mLoadMoreWrapper.setLoadMoreView(LayoutInflater.from(getActivity())
                .inflate(R.layout.footer_view_load_more, mRecyclerView, false));
        mLoadMoreWrapper.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(mLoadMoreWrapper);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity(), 0));
    }

    @Override
    public void initData() {

    }

    /**
     * Reloads the first page whenever the tab or the screen comes back, e.g. after accepting an
     * order in the hall.
     */
    public void layoutPostDelayed() {
        // Runs autoRefresh 100 ms later from the frame's message queue. autoRefresh opens the
        // header and leads to onRefreshBegin, which asks for page 1.
        mPtrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrLayout.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume covers coming back from another activity.
        layoutPostDelayed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Covers the tab being shown again through show/hide, which does not resume the
            // fragment.
            layoutPostDelayed();
        }
    }

    @Override
    public void onRefreshCompleted(List<OrderListPublicEntity> orderListEntityList) {
        // Clearing and then adding copies the presenter's list into data, so the presenter's own
        // list stays separate. The same call also serves load-more results, since the presenter
        // always sends every order loaded so far.
        data.clear();
        data.addAll(orderListEntityList);
        // Closes the pull header whether this result came from a refresh or from a load-more.
        mPtrLayout.refreshComplete();
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onLoadCompleted(boolean isLoadAll) {
        // True when the last page held fewer than 10 orders; 7 orders, for example, marks the list
        // as complete.
        mLoadMoreWrapper.setLoadAll(isLoadAll);
    }

    @Override
    public void onError(Throwable throwable) {
        // Closes the header so a failed refresh does not leave it open.
        mPtrLayout.refreshComplete();
        loadError(throwable);
    }

    @Override
    public void onLoadMoreRequested() {
        mFragment1Presenter.onLoadMore();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only at the top. The first fully visible row must be 0, or -1 when no
        // row is fully visible (such as an empty list), and the default check must agree that the
        // content is at its start.
        return mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() <= 0
                && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reached after a pull or an autoRefresh; onRefresh always resets to page 1.
        mFragment1Presenter.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching nulls the presenter's view and disposes pending requests, so no callback
        // reaches a destroyed fragment.
        mFragment1Presenter.detachView();
    }
}
