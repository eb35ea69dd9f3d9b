// Stand-in for the Baidu location SDK's BDLocation: one fix handed out by LocationClient, with its
// coordinates, address line and result type.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeServerError = 167;

    private final double mLatitude;
    private final double mLongitude;
    private final String mAddrStr;
    private final int mLocType;

    BDLocation(double latitude, double longitude, String addrStr, int locType) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddrStr = addrStr;
        mLocType = locType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public int getLocType() {
        return mLocType;
    }
}
