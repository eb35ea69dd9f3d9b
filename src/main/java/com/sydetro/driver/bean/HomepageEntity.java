/*
 * Plain mutable holder for a user's home page summary: mobile, nickname, avatar URL, sex,
 * birthday, intergral, order count and five int flags. Each value passes unchanged through a
 * getter and setter pair. Strings stay null and ints stay 0 until set. No method checks ranges or
 * reads one field from another, so meaning is left to the code that fills or reads the object.
 */
package com.sydetro.driver.bean;

public class HomepageEntity {
    /**
     * mobile :
     * nickName :
     * avatarUrl :
     * sex : 0
     * birthDay :
     * intergral : 0
     * orderCounts : 0
     * flgAuthBusiness : 0
     * flgAuthRealName : 0
     * flgAuthDriverJ : 0
     * flgAuthDriverX : 0
     */

    private int flgAliPayBind;
    private String mobile;
    private String nickName;
    private String avatarUrl;
    /**
     * Any int is accepted; the key list above shows 0 as its sample value.
     */
    private int sex;
    private String birthDay;
    private int intergral;
    private int orderCounts;
    /**
     * The four flgAuth fields are plain ints; nothing here limits them to 0 or 1 or interprets
     * them, and each starts at 0.
     */
    private int flgAuthBusiness;
    private int flgAuthRealName;
    private int flgAuthDriverJ;
    private int flgAuthDriverX;

    public int getFlgAliPayBind() {
        return flgAliPayBind;
    }

    public void setFlgAliPayBind(int flgAliPayBind) {
        this.flgAliPayBind = flgAliPayBind;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public int getIntergral() {
        return intergral;
    }

    public void setIntergral(int intergral) {
        this.intergral = intergral;
    }

    public int getOrderCounts() {
        return orderCounts;
    }

    public void setOrderCounts(int orderCounts) {
        this.orderCounts = orderCounts;
    }

    public int getFlgAuthBusiness() {
        return flgAuthBusiness;
    }

    public void setFlgAuthBusiness(int flgAuthBusiness) {
        this.flgAuthBusiness = flgAuthBusiness;
    }

    public int getFlgAuthRealName() {
        return flgAuthRealName;
    }

    public void setFlgAuthRealName(int flgAuthRealName) {
        this.flgAuthRealName = flgAuthRealName;
    }

    public int getFlgAuthDriverJ() {
        return flgAuthDriverJ;
    }

    public void setFlgAuthDriverJ(int flgAuthDriverJ) {
        this.flgAuthDriverJ = flgAuthDriverJ;
    }

    public int getFlgAuthDriverX() {
        return flgAuthDriverX;
    }

    public void setFlgAuthDriverX(int flgAuthDriverX) {
        this.flgAuthDriverX = flgAuthDriverX;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
