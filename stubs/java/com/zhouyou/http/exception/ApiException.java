// Stand-in for RxEasyHttp (com.zhouyou.http): the failure handed to CallBack.onError.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    /** An HTTP status, or ERROR.* for failures before a status arrived. */
    private final int code;

    public ApiException(Throwable throwable, int code) {
        super(throwable != null ? throwable.getMessage() : null, throwable);
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof com.google.gson.JsonParseException) {
            return new ApiException(e, ERROR.PARSE_ERROR);
        }
        if (e instanceof java.net.SocketTimeoutException) {
            return new ApiException(e, ERROR.TIMEOUT_ERROR);
        }
        if (e instanceof java.io.IOException) {
            return new ApiException(e, ERROR.NETWORD_ERROR);
        }
        return new ApiException(e, ERROR.UNKNOWN);
    }

    public static final class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int TIMEOUT_ERROR = 1005;

        private ERROR() {
        }
    }
}
