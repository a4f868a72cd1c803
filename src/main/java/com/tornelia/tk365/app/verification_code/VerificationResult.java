/*
 * Read-only holder of the captcha page's answer with getters for ret, ticket and randstr; nothing
 * in the class sets them.
 */
package com.tornelia.tk365.app.verification_code;

/**
 * The answer of the captcha page: ret 0 when passed, with the ticket and random string the
 * server checks.
 */
public class VerificationResult {
    private int ret;
    private String ticket;
    private String randstr;

    public int getRet() {
        return ret;
    }

    public String getTicket() {
        return ticket;
    }

    public String getRandstr() {
        return randstr;
    }
}
