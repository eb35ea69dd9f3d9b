/*
 * One stop in an order's addressList: its address text plus the receiver's name and phone there,
 * read by Gson.
 */
package com.sydetro.driver.bean;

public class OrderDetailAddressEntity {
    private String addressName;
    private String receiverName;
    private String receiverPhone;

    public String getAddressName() {
        return addressName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }
}
