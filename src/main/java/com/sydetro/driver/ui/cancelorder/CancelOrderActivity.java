/*
 * Screen where a driver cancels an order. Two tabs, each a ReasonsFragment, collect a reason and
 * pictures, and the button sends them through CancelOrderPresenter. The component built in
 * initInjector injects the presenter and is exposed through HasComponent for fragments.
 * ButterKnife binds views right after the base onCreate, before initUiAndListener attaches the
 * presenter and sets up the pager. The button is disabled while a request runs, and on success the
 * activity finishes with RESULT_OK.
 */
package com.sydetro.driver.ui.cancelorder;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.frameproj.library.util.ToastUtil;
import com.sydetro.driver.R;
import com.sydetro.driver.injector.HasComponent;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.cancelorder.driver_reasons.DriverReasonsFragment;
import com.sydetro.driver.ui.cancelorder.my_reasons.MyReasonsFragment;

import javax.inject.Inject;

/**
 * Cancels the order given by the "orderId" extra with the reason of the visible tab, whose
 * position + 1 is the reason type.
 */
public class CancelOrderActivity extends BaseActivity implements CancelOrderContract.View, HasComponent<CancelOrderComponent> {

    @Inject
    CancelOrderPresenter mPresenter;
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
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.textCancleOrder)
    TextView mTextCancleOrder;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * Index i matches pager position i, which is what lets the cancel button read the visible
     * tab's fragment directly.
     */
    final ReasonsFragment[] mReasons = {new DriverReasonsFragment(), new MyReasonsFragment()};
    private CancelOrderComponent mComponent;

    @Override
    public int initContentView() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void initInjector() {
        mComponent = DaggerCancelOrderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // This runs inside BaseActivity.onCreate, so mPresenter is set before initUiAndListener
        // calls attachView in onPostCreate.
        mComponent.inject(this);
    }

    @Override
    public CancelOrderComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initUiAndListener() {
        mPresenter.attachView(this);
        mTextTitle.setText("取消订单");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mReasons[position];
            }

            @Override
            public int getCount() {
                // Fixed at two to match mReasons; a larger count would index past the array in
                // getItem.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "司机原因" : "我的原因";
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.textCancleOrder)
    public void mTextCancleOrder() {
        // Example: on the second tab getCurrentItem is 1, so mReasons[1] supplies the reason and
        // pictures, and the request is sent with type 2.
        int tab = mViewPager.getCurrentItem();
        String reason = mReasons[tab].reason();
        String pictures = mReasons[tab].pictures();
        // An empty reason is rejected first; a null pictures value is treated as an upload still
        // running, while any non-null string, even an empty one, is sent.
        if (reason.isEmpty()) {
            ToastUtil.showToast("请填写取消原因");
        } else if (pictures == null) {
            ToastUtil.showToast("图片上传中，请稍候");
        } else {
            // A missing orderId extra defaults to 0, which is sent unchanged.
            mPresenter.orderCancel(getIntent().getIntExtra("orderId", 0), tab + 1, reason, pictures);
        }
    }

    @Override
    public void showLoading() {
        mTextCancleOrder.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        mTextCancleOrder.setEnabled(true);
    }

    @Override
    public void orderCancelSuccess() {
        ToastUtil.showToast("订单已取消");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        loadError(e);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears pending requests and drops the view, so no callback reaches this
        // finished activity.
        mPresenter.detachView();
    }
}
