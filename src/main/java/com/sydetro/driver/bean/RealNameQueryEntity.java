/*
 * Real-name data returned by realNameQuery, read by Gson; its four fields are the same values
 * authRealName posts.
 */
package com.sydetro.driver.bean;

public class RealNameQueryEntity {

    private String realName;
    private String idCardNo;
    private String photoFront;
    private String photoBack;

    public String getRealName() {
        return realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public String getPhotoBack() {
        return photoBack;
    }
}
