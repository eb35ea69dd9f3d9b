/*
 * Gson target for the order/detail call; fields absent from the response keep Java defaults, so
 * ints read 0, doubles 0.0, and strings and lists null.
 */
package com.sydetro.driver.bean;

import java.util.List;

/**
 * One order in full: addressList runs start, waypoints, end; evaluation holds the merchant's and
 * the driver's reviews once given.
 */
public class OrderDetailEntity {
    /**
     * status and the two sign flags are server-defined int codes that this class carries
     * unchanged.
     */
    private int status;
    private int flgStartSign;
    private int flgEndSign;
    private String serviceTime;
    private String expressTime;
    /**
     * The amount stays text, so it shows exactly as the server formats it, with no float rounding.
     */
    private String amount;
    private String serviceType;
    private String remark;
    /**
     * Unlike the list entity, volume and weight are primitives here, so a missing value reads 0.0
     * rather than null.
     */
    private double volume;
    private double weight;
    private int counts;
    /**
     * Both lists are null, not empty, when the response leaves them out, so check them before
     * iterating.
     */
    private List<OrderDetailAddressEntity> addressList;
    private List<OrderDetailCommentEntity> evaluation;

    public int getStatus() {
        return status;
    }

    public int getFlgStartSign() {
        return flgStartSign;
    }

    public int getFlgEndSign() {
        return flgEndSign;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getExpressTime() {
        return expressTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getRemark() {
        return remark;
    }

    public double getVolume() {
        return volume;
    }

    public double getWeight() {
        return weight;
    }

    public int getCounts() {
        return counts;
    }

    public List<OrderDetailAddressEntity> getAddressList() {
        return addressList;
    }

    public List<OrderDetailCommentEntity> getEvaluation() {
        return evaluation;
    }
}
