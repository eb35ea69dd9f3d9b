package com.sydetro.driver.bean;

/**
 * A check-in point of an order; flgSign is 1 once the driver checked in there.
 */
public class AddressSignEntity {
    private int addressId;
    private int flgSign;
    private String addressName;

    public int getAddressId() {
        return addressId;
    }

    public int getFlgSign() {
        return flgSign;
    }

    /**
     * Anything that prints these shows the name, or "null" if the server sent none.
     */
    @Override
    public String toString() {
        return addressName;
    }
}
