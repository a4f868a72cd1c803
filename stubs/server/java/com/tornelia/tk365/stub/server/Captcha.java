// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import java.util.regex.Pattern;

/**
 * The slider captcha check. The app's page (assets/verification_code.html) issues a ticket
 * "slide-<time base36>-<hex>" and a non-empty randstr when the slider is completed.
 */
public final class Captcha {
    private static final Pattern TICKET = Pattern.compile("slide-[0-9a-z]+-[0-9a-f]{8,}");

    private Captcha() {
    }

    /** Calls whose screens run the slider send ticket and randstr: both must be as the page makes them. */
    public static void check(Request req) {
        if (!req.has("ticket") && !req.has("randstr")) {
            return; // the caller shows no slider (e.g. LoginSubmoduleFragment's code request)
        }
        String ticket = req.param("ticket");
        String randstr = req.param("randstr");
        if (ticket == null || !TICKET.matcher(ticket).matches() || randstr == null || randstr.isEmpty()) {
            throw new ApiError("滑块验证失败，请重试");
        }
    }
}
