// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

/** A failure answer: a code other than 10000 and the Chinese message the screens show. */
public class ApiError extends RuntimeException {
    public static final int FAIL = 10001;
    public static final int NOT_LOGGED_IN = 10002;
    public static final int NOT_FOUND = 10004;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(String message) {
        this(FAIL, message);
    }
}
