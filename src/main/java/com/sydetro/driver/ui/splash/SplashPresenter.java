/*
 * Presenter that holds the splash screen for a fixed delay and then tells its attached view to
 * open the main UI. The delayed callback is posted on a Handler tied to the main looper.
 * attachView must come before initData, because the callback reads mView when it runs. detachView
 * drops both the pending callback and the view.
 */
package com.sydetro.driver.ui.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.sydetro.driver.components.okhttp.OkHttpHelper;

import javax.inject.Inject;

public class SplashPresenter implements SplashContract.Presenter {

    /**
     * Delay in milliseconds; the tests that open the splash advance the main looper by two seconds
     * to get past it.
     */
    private static final long SPLASH_MILLIS = 1500;

    private final Context mContext;
    private final OkHttpHelper mOkHttpHelper;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SplashContract.View mView;

    @Inject
    public SplashPresenter(Context context, OkHttpHelper okHttpHelper) {
        mContext = context;
        mOkHttpHelper = okHttpHelper;
    }

    @Override
    public void initData() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.showMainUi();
            }
        }, SPLASH_MILLIS);
    }

    @Override
    public void attachView(@NonNull SplashContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Removing every pending message first stops the delayed showMainUi from running against
        // the null view set on the next line.
        mHandler.removeCallbacksAndMessages(null);
        mView = null;
    }
}
