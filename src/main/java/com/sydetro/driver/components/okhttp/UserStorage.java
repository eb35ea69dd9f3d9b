/*
 * Keeps the logged-in user, the token and two auth values in memory and writes each one through to
 * SPUtil, so values set earlier can be read again from SPUtil. The three string getters treat null
 * or empty as missing, read SPUtil instead and cache what they read. getUser parses a JSON string
 * from SPUtil with Gson on first use. setLogin fills all four values from one LoginEntity, and
 * logout resets them. The same pattern is repeated for each value.
 */
package com.sydetro.driver.components.okhttp;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sydetro.driver.bean.LoginEntity;
import com.sydetro.driver.util.SPUtil;

/**
 * 本地缓存一些用户信息对象
 *
 * @see Context
 */

public class UserStorage {
    private Context mContext;
    private LoginEntity user;
    private String token;
    private String authBussiness;
    private String authRealName;

    private SPUtil mSPUtil;


    public UserStorage(Context mContext, SPUtil sp) {
        this.mContext = mContext;
        this.mSPUtil = sp;
    }

    public String getAuthBussiness() {
        // An empty cached value counts as missing. After logout, which stores empty strings, every
        // call reads SPUtil again and gets empty again.
        if (authBussiness == null || TextUtils.isEmpty(authBussiness)) {
            authBussiness = mSPUtil.getAUTHBUSSINESS();
            return mSPUtil.getAUTHBUSSINESS();
        }
        return authBussiness;
    }

    public void setAuthBussiness(String authBussiness) {
        this.authBussiness = authBussiness;
        mSPUtil.setAUTHBUSSINESS(authBussiness);
    }

    public String getAuthRealName() {
        if (authRealName == null || TextUtils.isEmpty(authRealName)) {
            authRealName = mSPUtil.getAUTHREALNAME();
            return mSPUtil.getAUTHREALNAME();
        }
        return authRealName;
    }

    public void setAuthRealName(String authRealName) {
        this.authRealName = authRealName;
        mSPUtil.setAUTHREALNAME(authRealName);
    }

    public String getToken() {
        if (token == null || TextUtils.isEmpty(token)) {
            token = mSPUtil.getTOKNE();
            return mSPUtil.getTOKNE();
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        mSPUtil.setTOKNE(token);
    }

    //提供user对象的载入和缓存
    public LoginEntity getUser() {
        // Only a non-null cached user skips the parse. After setUser(null), Gson stores the JSON
        // text null, which parses back to null, so later calls parse again each time.
        if (user != null) {
            return user;
        } else {
            String user_string = mSPUtil.getUSER();
            Gson gson = new Gson();
            user = gson.fromJson(user_string, LoginEntity.class);
            return user;
        }
    }

    public void setUser(LoginEntity user) {
        this.user = user;
        Gson gson = new Gson();
        String user_string = gson.toJson(user);
        mSPUtil.setUSER(user_string);


    }

    public boolean isLogin() {
        // True if either the cached token or the stored token is non-empty. Unlike getToken, this
        // does not copy the stored token into the cache.
        if (!TextUtils.isEmpty(token) || !TextUtils.isEmpty(mSPUtil.getTOKNE())) {
            return true;
        }
        return false;
    }

    public void logout() {
        // Clears the user, the token and both auth values, in memory and in SPUtil.
        setUser(null);
        // The token is cleared directly instead of through setToken, with the same effect on
        // memory and SPUtil.
        token = "";
        mSPUtil.setTOKNE("");
        setAuthBussiness("");
        setAuthRealName("");
        //用于退出之后 清除信息
    }

    /**
     * Keeps what the server answers to a login or a registration.
     */
    public void setLogin(LoginEntity user) {
        // The token is stored before the user. Both flags are stored as text via String.valueOf,
        // so they come back from the getters as strings.
        setToken(user.getToken());
        setUser(user);
        setAuthBussiness(String.valueOf(user.getFlgAuthBusiness()));
        setAuthRealName(String.valueOf(user.getFlgAuthRealName()));
    }
}
