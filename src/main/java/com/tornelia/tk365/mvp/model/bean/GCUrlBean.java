/*
 * Response envelope with a status code, a message and a single string payload; isSuccess compares
 * the code with ApiConstants.RequestSuccess, and a missing code stays 0.
 */
package com.tornelia.tk365.mvp.model.bean;

import com.tornelia.tk365.app.api.ApiConstants;

public class GCUrlBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    /** True when the server answered with its success code. */
    public boolean isSuccess() {
        return code == ApiConstants.RequestSuccess;
    }
}
