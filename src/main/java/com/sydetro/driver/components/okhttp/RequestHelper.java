/*
 * Supplies CommonApi with the server base URL and a fresh map pre-filled with the stored token.
 */
package com.sydetro.driver.components.okhttp;

import android.content.Context;

import com.sydetro.driver.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The values every request to the server carries.
 */
public class RequestHelper {

    private final Context mContext;
    private final UserStorage mUserStorage;

    public RequestHelper(Context mContext, UserStorage mUserStorage) {
        this.mContext = mContext;
        this.mUserStorage = mUserStorage;
    }

    public String getBaseUrl() {
        // The server address comes from the server_url string resource.
        return mContext.getString(R.string.server_url);
    }

    public Map<String, String> getHttpRequestMap() {
        // A new map on each call, since CommonApi adds request fields to it.
        Map<String, String> map = new HashMap<>();
        map.put("token", mUserStorage.getToken());
        return map;
    }
}
