/*
 * Shared result of login and register, read by Gson: a session token, the mobile, and int flags
 * for business and real-name authentication.
 */
package com.sydetro.driver.bean;

public class LoginEntity {

    private String token;
    private String mobile;
    private String nickName;
    private int flgAuthBusiness;
    private int flgAuthRealName;

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public int getFlgAuthBusiness() {
        return flgAuthBusiness;
    }

    public int getFlgAuthRealName() {
        return flgAuthRealName;
    }
}
