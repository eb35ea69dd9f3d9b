/*
 * Holder for the OkHttpClient that ApplicationModule builds; it is handed out as a PerApp instance
 * through the component.
 */
package com.sydetro.driver.components.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpHelper {

    private final OkHttpClient mOkHttpClient;

    public OkHttpHelper(OkHttpClient mOkHttpClient) {
        this.mOkHttpClient = mOkHttpClient;
    }
}
