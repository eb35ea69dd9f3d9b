/*
 * Shows one order's detail screen and lets the driver start or continue its task. onResume asks
 * the presenter to load the order named by the "orderId" extra. loadDataSuccess then fills the
 * views, stores the status and start flag that startTask branches on, and for a status-0 order
 * starts a countdown whose ticks read the endTime and startTime fields set alongside it. Starting
 * goes through the presenter and returns through startTaskSuccess; both paths open MapActivity
 * with request code 120, and a 121 result makes this screen return 119 and close.
 */
package com.sydetro.driver.ui.orderDetial;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frameproj.library.util.ToastUtil;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.OrderDetailAddressEntity;
import com.sydetro.driver.bean.OrderDetailCommentEntity;
import com.sydetro.driver.bean.OrderDetailEntity;
import com.sydetro.driver.components.okhttp.UserStorage;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.Map.MapActivity;
import com.sydetro.driver.ui.widget.MyProgressBar;
import com.sydetro.driver.ui.widget.StarBar;
import com.sydetro.driver.util.DateUtil;

import java.text.ParseException;
import java.util.Date;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {

    private static final String TAG = "OrderDetailActivity";
    @Inject
    OrderDetailPresenter mPresenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_contactName)
    TextView tvCantactName;
    @BindView(R.id.tv_contactPhone)
    TextView tvCantactPhone;
    @BindView(R.id.tv_startAddress)
    TextView tvStartAddress;
    @BindView(R.id.tv_goalAddress)
    TextView tvGoalAddress;
    @BindView(R.id.tv_serviceType)
    TextView tvServiceType;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_counts)
    TextView tvCounts;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.ly_middleAddress)
    LinearLayout ly_middleAddress;
    @BindView(R.id.tv_middleAddress)
    TextView tv_middleAddress;
    @BindView(R.id.progressBar)
    MyProgressBar progressBar;
    /**
     * Copied from the last loaded order, these decide in startTask whether to call the presenter
     * or open the map, and with which needStart value; before the first load both are 0.
     */
    int flgStartSign;
    int status;
    /**
     * Cancelled in onDestroy so ticks stop touching views once the screen is gone.
     */
    MyTimer timer;
    private MaterialDialog mDialog;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.starMeBarShow)
    StarBar starMeBarShow;
    @BindView(R.id.textNext)
    TextView textNext;
    @BindView(R.id.linearComments)
    LinearLayout linearComments;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.starOthersBarShow)
    StarBar starOthersBarShow;
    @BindView(R.id.textMeComments)
    TextView textMeComments;
    @BindView(R.id.textOthersComments)
    TextView textOthersComments;
    @Inject
    UserStorage mUserStorage;
    /**
     * Expiry and service times in epoch milliseconds; their difference is the full span that
     * onTick's percentage divides by.
     */
    private long endTime;
    private long startTime;

    @Override
    public void showLoading() {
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
    public void startTaskSuccess() {
        // The map opens for the same order id with needStart 1; the id falls back to 0 when the
        // intent lacks it.
        Intent intent = new Intent();
        intent.setClass(this, MapActivity.class);
        intent.putExtra("orderId", getIntent().getIntExtra("orderId", 0));
        intent.putExtra("needStart", 1);
        startActivityForResult(intent, 120);
    }

    @Override
    public void loadDataSuccess(OrderDetailEntity entity) {
        textNext.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        flgStartSign = entity.getFlgStartSign();
        status = entity.getStatus();
        //显示进度条
        if (entity.getStatus() == 0) {
            // Both values use the current clock. daojishi is the milliseconds left until
            // expressTime, and restPercent is that remainder over the span from serviceTime to
            // expressTime: 30 minutes left of a 60-minute span gives 50. expressTime must be a
            // numeric string or Long.parseLong throws.
            progressBar.setVisibility(View.VISIBLE);
            //剩余倒计时
            long daojishi = Long.parseLong(entity.getExpressTime()) - (new Date().getTime());
            //剩余时间占总时间的百分比
            int restPercent = (int) ((Long.parseLong(entity.getExpressTime()) - (new Date().getTime())) * 100 / (Long.parseLong(entity.getExpressTime()) - (DateUtil.getLongDate(entity.getServiceTime())).getTime()));
            // A reload replaces the countdown rather than adding one.
            if (timer != null) {
                timer.cancel();
            }
            // Ticks every 1000 ms; for an already expired order the remainder is zero or negative,
            // and CountDownTimer then goes straight to onFinish.
            timer = new MyTimer(daojishi, 1000);
            progressBar.setProgress(restPercent);
            endTime = Long.parseLong(entity.getExpressTime());
            startTime = DateUtil.getLongDate(entity.getServiceTime()).getTime();
            timer.start();
        } else {
            progressBar.setVisibility(View.GONE);
        }

        //待接单  产生接单按钮
        if (entity.getStatus() == 0) {
            // Status 0 offers starting the order and statuses 1 and 2 offer continuing it; every
            // other status leaves the button hidden.
            textNext.setVisibility(View.VISIBLE);
            textNext.setText("接单");
        } else if ((entity.getStatus() == 1) || (entity.getStatus() == 2)) {
            textNext.setVisibility(View.VISIBLE);
            textNext.setText("继续任务");
        } else {
            // Only status 5 shows ratings. Both sides start as unrated with zero stars, then each
            // evaluation overwrites one side: type 1 goes to the others' fields and any other type
            // goes to the driver's own. With two entries of one type, the later one wins.
            if (entity.getStatus() == 5) {
                linearComments.setVisibility(View.VISIBLE);
                textMeComments.setText("司机未评价");
                starMeBarShow.setStarMark(0.0f);
                textOthersComments.setText("商户未评价");
                starOthersBarShow.setStarMark(0.0f);

                for (OrderDetailCommentEntity item : entity.getEvaluation()) {
                    if (item.getType() == 1) {
                        textOthersComments.setText(item.getContent());
                        starOthersBarShow.setStarMark(item.getLevel());
                    } else {
                        textMeComments.setText(item.getContent());
                        starMeBarShow.setStarMark(item.getLevel());
                    }
                }
            }
        }
        // flgEndSign 1 hides the button even for statuses 0 to 2.
        if (entity.getFlgEndSign() == 1) {
            textNext.setVisibility(View.GONE);
        }

        // The first address supplies the contact and start address and the last supplies the
        // destination, so the list must be non-empty; with one address both show the same place.
        tvAmount.setText("¥" + deal(entity.getAmount(), ""));
        tvCantactName.setText(deal(entity.getAddressList().get(0).getReceiverName(), ""));
        tvCantactPhone.setText(deal(entity.getAddressList().get(0).getReceiverPhone(), ""));
        tvGoalAddress.setText(deal(entity.getAddressList().get(entity.getAddressList().size() - 1).getAddressName(), ""));
        tvStartAddress.setText(deal(entity.getAddressList().get(0).getAddressName(), ""));
        tvTime.setText(deal(entity.getServiceTime(), ""));
        // Only entries between the first and last are middle stops. count is 1-based, so for
        // addresses A, B, C, D the loop appends B and C, each with a newline, and at D trims the
        // final newline.
        if (entity.getAddressList().size() > 2) {
            ly_middleAddress.setVisibility(View.VISIBLE);
            int count = 1;
            String address = "";
            for (OrderDetailAddressEntity addressEntity : entity.getAddressList()) {
                if (count != 1 && count != entity.getAddressList().size()) {
                    address = address + addressEntity.getAddressName() + "\n";
                }
                if (count == entity.getAddressList().size()) {
                    address = address.substring(0, address.length() - 1);
                }
                count++;
            }
            tv_middleAddress.setText(address);
        }
        tvRemark.setText(deal(entity.getRemark(), ""));
        tvServiceType.setText(deal(entity.getServiceType(), ""));
        // deal treats 0 as a value, so zero volume, weight and count are mapped to "无" here;
        // otherwise the unit is appended, e.g. weight 20 shows "20公斤".
        if (entity.getVolume() == 0) {
            tvVolume.setText("无");
        } else {
            tvVolume.setText(deal(entity.getVolume(), "立方"));
        }
        if (entity.getWeight() == 0) {
            tvWeight.setText("无");
        } else {
            tvWeight.setText(deal(entity.getWeight(), "公斤"));
        }
        if (entity.getCounts() == 0) {
            tvCounts.setText("无");
        } else {
            tvCounts.setText(deal(entity.getCounts(), "个"));
        }
    }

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
        return R.layout.activity_order_detail;
    }

    @Override
    public void initInjector() {
        DaggerOrderDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        mPresenter.attachView(this);
        mTvTitle.setText("订单详情");
        imgBack.setVisibility(View.VISIBLE);
        textNext.setVisibility(View.GONE);
        mDialog = new MaterialDialog.Builder(this).title("提示").content("数据加载中").progress(true, 0).build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here refetches the order each time the screen returns to the front, including
        // after MapActivity closes.
        mPresenter.loadData(getIntent().getIntExtra("orderId", 0));
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.textNext)
    public void startTask() {
        // Both checks compare the stored values with "2", and the business check comes first, so
        // at most one toast shows.
        if (!mUserStorage.getAuthBussiness().equals("2")) {
            ToastUtil.showToast("请先上传营业执照");
            return;
        } else if (!mUserStorage.getAuthRealName().equals("2")) {
            ToastUtil.showToast("请先进行实名认证");
            return;
        }
        // Status 0 asks the presenter to start the order. Other statuses go straight to the map,
        // with needStart 0 when flgStartSign is 1 and 1 otherwise.
        if (status == 0) {
            mPresenter.startTask(getIntent().getIntExtra("orderId", 0));
        } else {
            Intent intent = new Intent();
            intent.setClass(this, MapActivity.class);
            intent.putExtra("orderId", getIntent().getIntExtra("orderId", 0));
            intent.putExtra("needStart", flgStartSign == 1 ? 0 : 1);
            startActivityForResult(intent, 120);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 121 from request 120 is passed up as 119 and closes this screen; otherwise
        // the screen stays open and onResume reloads the order.
        if (requestCode == 120 && resultCode == 121) {
            setResult(119);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        mPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Runs the pending-order countdown, updating the bar and remaining-time text from the outer
     * activity's fields.
     */
    class MyTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长 毫秒
         * @param countDownInterval 表示间隔 毫秒
         */
        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Multiplying before dividing keeps the integer percentage from rounding to 0: 15
            // minutes left of a 60-minute span gives 25.
            progressBar.setProgress((int) (millisUntilFinished * 100 / (endTime - startTime)));
            Log.i(TAG, "剩余时间==》》》" + millisUntilFinished);
            Log.i(TAG, "剩余时间millisUntilFinished===》》》: " + millisUntilFinished);
            Log.i(TAG, "剩余时间全部时间===》》》: " + (endTime - startTime));
            Log.i(TAG, "剩余时间百分===1》》》: " + (millisUntilFinished / (endTime - startTime)));
            Log.i(TAG, "剩余时间百分===2》》》: " + (int) (millisUntilFinished / (endTime - startTime) * 100));
            // If longToString throws ParseException, the text falls back to whole seconds, e.g.
            // 90500 ms shows 90.
            try {
                tvProgress.setText("订单将在：" + DateUtil.longToString(millisUntilFinished) + "后过期");
            } catch (ParseException e) {
                tvProgress.setText("订单将在：" + millisUntilFinished / 1000 + "秒后过期");
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            tvProgress.setText("已过期");
            progressBar.setProgress(0);
        }
    }
}
