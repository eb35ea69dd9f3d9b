/*
 * Runs as an unbound, sticky Android service. onCreate injects CommonApi through a component built
 * on the app's ApplicationComponent, creates a LocationService and registers the listener. Each
 * start command applies the default options and starts locating, and onDestroy unregisters the
 * listener and stops. The listener sends longitude, latitude and address through
 * CommonApi.driverLocation and only logs failures.
 */
package com.sydetro.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.frameproj.library.util.log.Logger;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.sydetro.driver.MyApplication;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.injector.component.ApplicationComponent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Reports each fix of a LocationService of its own to the server while the driver uses the app; the
 * map screen stops the app's shared one when it closes.
 */
public class LocateService extends Service {

    @Inject
    CommonApi mCommonApi;
    private LocationService mLocationService;

    /**
     * Fixes that are null or flagged as a server error are dropped before any request is made;
     * every other fix sends one request, with no batching or throttling here.
     */
    private final BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            mCommonApi.driverLocation(location.getLongitude(), location.getLatitude(), location.getAddrStr())
                    .subscribe(new Consumer<HttpResult<String>>() {
                        // A successful reply needs no handling; only the error consumer below does
                        // any work, logging the message.
                        @Override
                        public void accept(@NonNull HttpResult<String> result) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            Logger.e("driverLocation: " + throwable.getMessage());
                        }
                    });
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationComponent component = ((MyApplication) getApplication()).getApplicationComponent();
        // Injection must come before the listener is registered, because the listener uses
        // mCommonApi as soon as a fix arrives.
        DaggerLocateServiceCompoent.builder().applicationComponent(component).build().inject(this);
        mLocationService = new LocationService(this);
        mLocationService.registerListener(mListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command reapplies the same cached default option object and calls start
        // again, so repeated startService calls do not create new clients.
        mLocationService.setLocationOption(mLocationService.getDefaultLocationClientOption());
        mLocationService.start();
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mLocationService.unregisterListener(mListener);
        mLocationService.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
