// Stand-in for the Baidu location SDK's LocationClient, on the device's own services: fixes come
// from android.location.LocationManager (the last known one at start, then updates at most every
// scanSpan ms), the address line from android.location.Geocoder. Under Robolectric a test feeds
// them with ShadowLocationManager and with the ShadowGeocoder of LocationClient.geocoder(context).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static Context sGeocoderContext;
    private static Geocoder sGeocoder;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final LocationListener mUpdates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The one Geocoder that the clients of this application use for addresses. */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sGeocoder == null || sGeocoderContext != app) {
            sGeocoderContext = app;
            sGeocoder = new Geocoder(app);
        }
        return sGeocoder;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
        if (mStarted) {
            stop();
            start();
        }
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        String provider = mOption.openGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            // A scanSpan of 0 makes Baidu's client locate only once, but here it still asks the
            // provider for continuous updates, with no minimum time between them.
            mLocationManager.requestLocationUpdates(provider, Math.max(0, mOption.scanSpan), 0f, mUpdates,
                    Looper.getMainLooper());
            final Location last = mLocationManager.getLastKnownLocation(provider);
            if (last != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(last);
                    }
                });
            }
        } catch (SecurityException | IllegalArgumentException e) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mStarted) {
                        notifyListeners(new BDLocation(0, 0, null, BDLocation.TypeServerError));
                    }
                }
            });
        }
    }

    public void stop() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        mLocationManager.removeUpdates(mUpdates);
    }

    private void deliver(Location location) {
        if (!mStarted) {
            return;
        }
        String address = mOption.isNeedAddress ? addressOf(location) : null;
        // Every fix is tagged TypeGpsLocation in this stub, even one from the network provider,
        // whereas Baidu's client gives network fixes their own location type.
        notifyListeners(new BDLocation(location.getLatitude(), location.getLongitude(), address,
                BDLocation.TypeGpsLocation));
    }

    private String addressOf(Location location) {
        try {
            List<Address> addresses = geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getAddressLine(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private void notifyListeners(BDLocation location) {
        for (BDLocationListener listener : mListeners) {
            listener.onReceiveLocation(location);
        }
    }
}
