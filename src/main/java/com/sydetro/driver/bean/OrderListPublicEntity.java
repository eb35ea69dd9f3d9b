/*
 * Gson target for each element of order/listPublic and order/listMine.
 */
package com.sydetro.driver.bean;

/**
 * One order of the hall or of the driver's own list; expressTime is epoch millis as text, and a
 * missing volume or weight shows as "无".
 */
public class OrderListPublicEntity {
    /**
     * The id passed back as an int to orderDetail, orderAccept and the other per-order calls that
     * take an int.
     */
    private int orderId;
    private int orderType;
    private int status;
    private String serviceTime;
    private String expressTime;
    private String startAddress;
    private String goalAddress;
    private String carType;
    /**
     * mallStar is kept as a float, so fractional ratings survive.
     */
    private float mallStar;
    /**
     * Boxed Doubles, so an absent volume or weight stays null and can be told apart from 0.0;
     * OrderDetailEntity uses primitives instead. Unboxing a null one throws NullPointerException.
     */
    private Double volume;
    private Double weight;
    private int counts;
    private String avatarUrl;
    private String carPhoto;

    public int getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getExpressTime() {
        return expressTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getGoalAddress() {
        return goalAddress;
    }

    public String getCarType() {
        return carType;
    }

    public float getMallStar() {
        return mallStar;
    }

    public Double getVolume() {
        return volume;
    }

    public Double getWeight() {
        return weight;
    }

    public int getCounts() {
        return counts;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCarPhoto() {
        return carPhoto;
    }
}
