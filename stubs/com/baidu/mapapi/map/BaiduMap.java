// Stand-in for the Baidu map SDK's BaiduMap, the controller of a MapView: it keeps the map status
// it is moved to and tells its OnMapStatusChangeListener about each move; nothing is rendered, so the
// my-location settings have no effect.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private MapStatus mStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private OnMapStatusChangeListener mListener;

    BaiduMap() {
    }

    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus from = mStatus;
        mStatus = update.status.over(from);
        // Callbacks run inside this call; the real SDK animates and reports later.
        if (mListener != null) {
            mListener.onMapStatusChangeStart(from);
            mListener.onMapStatusChange(mStatus);
            mListener.onMapStatusChangeFinish(mStatus);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mListener = listener;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }
}
