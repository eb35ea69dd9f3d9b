/*
 * Gson-read holder for the one authString value the aliPayAuthString call returns.
 */
package com.sydetro.driver.bean;

public class AliPayAuthStringEntity {

    private String authString;

    public String getAuthString() {
        return authString;
    }
}
