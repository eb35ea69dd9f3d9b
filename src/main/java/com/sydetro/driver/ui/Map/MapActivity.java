/*
 * Shows the current position on a Baidu map and lets the user sign at the start point, the
 * waypoints and the end point of an order. The presenter loads the order's addresses, using the
 * intent's "orderId" extra, into addressSignList. Meanwhile mListener keeps the latest latitude,
 * longitude and address text. Each of the three sign buttons needs both of these before it calls
 * mPresenter.signTask with sign type 1, 2 or 3. clickType records which button fired, so
 * signTaskSuccess can hide the start button, reload the list, or return result 121 and finish.
 * Location updates are registered in onStart and removed in onStop, and the presenter is attached
 * in initUiAndListener and detached in onDestroy.
 */
package com.sydetro.driver.ui.Map;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frameproj.library.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.sydetro.driver.R;
import com.sydetro.driver.bean.AddressSignEntity;
import com.sydetro.driver.service.LocationService;
import com.sydetro.driver.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapActivity extends BaseActivity implements MapContract.View {

    @Inject
    MapPresenter mPresenter;
    @Inject
    LocationService locationService;
    private MaterialDialog            mDialog;
    private LinearLayoutManager       mLinearLayoutManager;
    /**
     * Index 0 is used as the start point, the last entry as the end point and the entries between
     * them as waypoints. The field stays null until loadDataSuccess runs, which readyToSign
     * checks.
     */
    private List<AddressSignEntity> addressSignList;
    /**
     * Sign type of the last button used (1 start, 2 waypoint, 3 end). signTaskSuccess reads it to
     * choose the follow-up.
     */
    private int clickType;
    /**
     * Coordinates of the latest accepted fix; every sign request sends them.
     */
    private double nowLatitude,nowLongitude;
    /**
     * Address text of the latest fix. It stays null until a fix arrives whose address is non-null,
     * and readyToSign uses it as the "located yet" test.
     */
    private String nowAddress;


    @BindView(R.id.baiduMapView)
    MapView mBaiduMapView;
    @BindView(R.id.img_back)
    ImageView mImageBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sign_1)
    TextView tvSignStart;
    @BindView(R.id.tv_sign_2)
    TextView tvSignMiddle;

    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }

    private BaiduMap    mBaiduMap;


    @Override
    protected void onStart() {
        super.onStart();
        // The listener and the client option are set before start(), so the first fix already
        // reaches mListener. initBaiduMap runs on every onStart, so the map setup is reapplied
        // each time the activity becomes visible.
        initlLocationService();
        initBaiduMap();
        locationService.start();
    }

    private void initlLocationService(){
        // Registered here and unregistered in onStop, so fixes only arrive while the activity is
        // started.
        locationService.registerListener(mListener);
        getIntent().getIntExtra("from", 0);

        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * While true, the next fix also centres the map on that point at zoom 18. The my-location
     * button sets it back to true.
     */
    boolean isFirstLoc = true;

    private void initBaiduMap() {
        mBaiduMapView.setMapCustomEnable(false);
        mBaiduMap = mBaiduMapView.getMap();
        MyLocationConfiguration config=new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiduMap.setMyLocationConfigeration(config);
        mBaiduMap.setOnMapStatusChangeListener(mOnMapStatusChangeListener);
        mBaiduMapView.showScaleControl(true);
        mBaiduMapView.showZoomControls(true);
        mBaiduMap.setMyLocationEnabled(true);
    }

    BaiduMap.OnMapStatusChangeListener mOnMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // When a pan or zoom ends, the new centre of the map is passed to getCurrentData.
            LatLng position = mapStatus.target;
            getCurrentData(position);
        }
    };

    private BDLocationListener mListener = new BDLocationListener(){

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes that are null or marked TypeServerError are dropped. Every other location type
            // overwrites the stored position and address.
            if (null != bdLocation && bdLocation.getLocType()!= BDLocation.TypeServerError) {

                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                nowAddress = bdLocation.getAddrStr();
                nowLongitude = longitude;
                nowLatitude = latitude;
                // Centres on the first fix, then clears the flag so later fixes do not move the
                // map the user has panned.
                if (isFirstLoc) {
                    isFirstLoc = false;

                    MapStatus.Builder builder = new MapStatus.Builder();
                    LatLng position = new LatLng(latitude, longitude);
                    builder.target(position).zoom(18.0f);
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    getCurrentData(position);
                } else {
                    // Later fixes build a status with no target or zoom set, and the position
                    // itself only goes to getCurrentData.
                    MapStatus.Builder builder = new MapStatus.Builder();
                    LatLng position = new LatLng(latitude, longitude);
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    getCurrentData(position);
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    protected void onStop() {
        // The listener is removed before the client stops, so no fix reaches this activity after
        // it stops.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view's pause, resume and destroy are forwarded from the matching activity
        // callbacks.
        mBaiduMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBaiduMapView.onResume();
    }

    private void getCurrentData(LatLng position) {

    }

    @Override
    public void showLoading() {
        // mDialog is created in initUiAndListener, so the loading calls must come after it. The
        // isFinishing check keeps the dialog off an activity that is closing.
        if (!isFinishing() && !mDialog.isShowing()){
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (!isFinishing() && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    @Override
    public void signTaskSuccess(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        // Type 1 hides the start button so the start cannot be signed twice. Type 2 reloads the
        // addresses so their flgSign values are read again. Type 3 returns result code 121 to the
        // caller and closes.
        if (clickType == 1){
            tvSignStart.setVisibility(View.GONE);
        }else if (clickType == 2){
            mPresenter.loadData(getIntent().getIntExtra("orderId",0));
        }else if (clickType == 3){
            setResult(121);
            finish();
        }
    }

    @Override
    public void loadDataSuccess(List<AddressSignEntity> addressSignEntity) {
        addressSignList = addressSignEntity;
        // The waypoint button shows only when there are more than two addresses. For example, 3
        // entries leave one waypoint between start and end, so the button is visible; 2 entries
        // hide it.
        if (addressSignList.size()>2){
            tvSignMiddle.setVisibility(View.VISIBLE);
        }else {
            tvSignMiddle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        loadError(e);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_map;
    }


    @Override
    public void initInjector() {
        // Injects mPresenter and locationService, which initUiAndListener and onStart then use.
        DaggerMapComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);

    }

    @Override
    public void initUiAndListener() {
        // The view is attached before loadData, so the load result has a view to report to.
        mPresenter.attachView(this);
        mTvTitle.setText("执行任务");
        mImageBack.setVisibility(View.VISIBLE);

        mDialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("网络请求中")
                .progress(true, 0)
                .build();

        // An extra of 1 shows the start sign button; any other value, including an absent extra
        // (read as 0), hides it.
        int needStart = getIntent().getIntExtra("needStart",0);
        if (needStart == 1){
            tvSignStart.setVisibility(View.VISIBLE);
        }else {
            tvSignStart.setVisibility(View.GONE);
        }

        // A missing "orderId" is read as 0 and still sent to the presenter.
        mPresenter.loadData(getIntent().getIntExtra("orderId",0));

    }

    @OnClick(R.id.img_my_location)
    public void mIvMyLocation(){
        // Only the flag is reset here; the map recentres when the next location fix arrives.
        isFirstLoc = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBaiduMapView.onDestroy();
        // The presenter is detached last, after the map view is destroyed.
        mPresenter.detachView();
    }


    /**
     * Every sign button needs a location fix and the order's address list; a toast tells which
     * is missing.
     */
    private boolean readyToSign(){
        if (nowAddress == null){
            ToastUtil.showToast("尚未完成定位，请稍等");
            return false;
        }
        if (addressSignList == null){
            ToastUtil.showToast("打卡地点尚未加载");
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_sign_1)
    public void signStart(){
        if (!readyToSign()){
            return;
        }
        clickType = 1;
        // The first list entry is the start point.
        AddressSignEntity entity = addressSignList.get(0);
        // Sign type 1 sends the first address's id together with the last stored fix.
        mPresenter.signTask(getIntent().getIntExtra("orderId",0),nowLongitude,nowLatitude,nowAddress,1,entity.getAddressId());
    }

    @OnClick(R.id.tv_sign_2)
    public void signMiddle(){
        if (!readyToSign()){
            return;
        }
        // waypoints only: a copy without the start and end points
        final List<AddressSignEntity> items = new ArrayList<>();
        // The copy leaves addressSignList untouched. For example, [S, A, B, E] becomes [A, B] in
        // the dialog, and a tapped position indexes into this copy.
        items.addAll(addressSignList);
        items.remove(0);
        items.remove(items.size()-1);
        if (items.size()>0){
            new MaterialDialog.Builder(this)
                    .title("中途打卡")
                    .items(items)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            clickType = 2;
                            AddressSignEntity entity = items.get(position);
                            // Only an entry whose flgSign is 0 sends a request; any other value
                            // shows the "already signed" toast instead.
                            if (entity.getFlgSign() == 0){
                                mPresenter.signTask(getIntent().getIntExtra("orderId",0),nowLongitude,nowLatitude,nowAddress,2,entity.getAddressId());
                            }else {
                                ToastUtil.showToast("该点已打卡");
                            }

                        }
                    })
                    .show();
        }else {
            ToastUtil.showToast("无打卡途经点");
        }
    }

    @OnClick(R.id.tv_sign_3)
    public void signEnd(){
        if (!readyToSign()){
            return;
        }
        clickType = 3;
        // The end sign waits for confirmation, and only the positive button sends the request.
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("是否确认完成订单？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The end point is the last address. The list is read when the button is
                        // tapped, so a reload that lands while the dialog is open is used.
                        AddressSignEntity entity = addressSignList.get(addressSignList.size()-1);
                        mPresenter.signTask(getIntent().getIntExtra("orderId",0),nowLongitude,nowLatitude,nowAddress,3,entity.getAddressId());
                    }
                })
                .show();
    }


}
