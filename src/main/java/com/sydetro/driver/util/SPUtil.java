/*
 * Thin wrapper over the app-private "driver" SharedPreferences file, storing four strings under
 * the keys TOKNE, USER, AUTHBUSSINESS and AUTHREALNAME, each reached through a getter and setter
 * pair built on the shared get and put helpers.
 */
package com.sydetro.driver.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private static final String TOKNE = "TOKNE";
    private static final String USER = "USER";
    private static final String AUTHBUSSINESS = "AUTHBUSSINESS";
    private static final String AUTHREALNAME = "AUTHREALNAME";

    private final SharedPreferences mSharedPreferences;

    public SPUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences("driver", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A key that was never set reads as the empty string, so the getters never return null for
        // a missing value.
        return mSharedPreferences.getString(key, "");
    }

    private void put(String key, String value) {
        // apply writes to disk in the background, but the in-memory value is visible to later
        // reads at once, so another SPUtil built on the same context sees it straight away.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public String getTOKNE() {
        return get(TOKNE);
    }

    public void setTOKNE(String token) {
        put(TOKNE, token);
    }

    public String getUSER() {
        return get(USER);
    }

    public void setUSER(String user) {
        put(USER, user);
    }

    public String getAUTHBUSSINESS() {
        return get(AUTHBUSSINESS);
    }

    public void setAUTHBUSSINESS(String authBussiness) {
        put(AUTHBUSSINESS, authBussiness);
    }

    public String getAUTHREALNAME() {
        return get(AUTHREALNAME);
    }

    public void setAUTHREALNAME(String authRealName) {
        put(AUTHREALNAME, authRealName);
    }
}
