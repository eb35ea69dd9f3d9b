/*
 * Plain mutable holder for four string values, a car number and three photo values. Each value is
 * read and written through its own getter and setter, with no checks or conversion. Every field
 * stays null until its setter is called.
 */
package com.sydetro.driver.bean;

public class AuthBusinessQueryEntity {

    /**
     * carNo :
     * photoJia :
     * photoXin :
     * photoBusiness :
     */

    private String carNo;
    private String photoJia;
    private String photoXin;
    private String photoBusiness;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getPhotoJia() {
        return photoJia;
    }

    public void setPhotoJia(String photoJia) {
        this.photoJia = photoJia;
    }

    public String getPhotoXin() {
        return photoXin;
    }

    public void setPhotoXin(String photoXin) {
        this.photoXin = photoXin;
    }

    public String getPhotoBusiness() {
        return photoBusiness;
    }

    public void setPhotoBusiness(String photoBusiness) {
        this.photoBusiness = photoBusiness;
    }

}
