package com.sydetro.driver.bean;

/**
 * The server's envelope: code 200 carries data, any other code carries the reason in msg.
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Only 200 is success. A body without code parses to 0 and so counts as a failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
