package com.sydetro.driver.bean;

/**
 * A review of an order: type 1 is the merchant's, any other the driver's; level is the stars.
 */
public class OrderDetailCommentEntity {
    private int type;
    /**
     * A float, so a rating like 4.5 keeps its half star.
     */
    private float level;
    private String content;

    public int getType() {
        return type;
    }

    public float getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }
}
