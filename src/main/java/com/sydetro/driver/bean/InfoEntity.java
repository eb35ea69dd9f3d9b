/*
 * Driver profile read by Gson from driver/info; nickName, sex, avatarUrl and birthDay match the
 * four values driverInfoCompelete posts, and flgAliPayBind is an int flag set by the server.
 */
package com.sydetro.driver.bean;

public class InfoEntity {

    private String mobile;
    private String nickName;
    private int sex;
    private String avatarUrl;
    private String birthDay;
    private int flgAliPayBind;

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public int getFlgAliPayBind() {
        return flgAliPayBind;
    }
}
