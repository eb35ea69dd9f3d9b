package com.sydetro.driver.bean;

/**
 * One entry of a dictionary, e.g. an address type: its code and its name.
 */
public class DictionaryEntity {
    /**
     * code reads 0 when the reply omits it, because Gson leaves the default.
     */
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
