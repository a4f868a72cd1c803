/*
 * Carries one decoded server answer. It has getters only, and isSuccess compares the code against
 * a single constant.
 */
package com.tornelia.tk365.app;

import com.tornelia.tk365.app.api.ApiConstants;

import java.io.Serializable;

/**
 * The envelope of every answer of the app's server: a result code, a message, a more detailed
 * message (subMsg) and the payload. Only code ApiConstants.RequestSuccess counts as success, so a
 * new, empty BaseResponse is a failure.
 */
public class BaseResponse<T> implements Serializable {
    /**
     * A fixed version id keeps serialised instances readable as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    private int code;
    private String message;
    private String subMsg;
    /**
     * The payload type. Raw uses of BaseResponse leave it an Object, to be cast by the caller.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == ApiConstants.RequestSuccess;
    }
}
