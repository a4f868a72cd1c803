/*
 * Event that carries an untyped Map for verification-code flows, with four tag strings that tell
 * the message kinds apart. The map reference is stored as passed, so later changes by the sender
 * are visible to every subscriber.
 */
package com.tornelia.tk365.app.event;

import java.util.Map;

public class VerificationCodeEvent {

    public static final String VERIFICATION_CODE = "verification_code";
    public static final String VERIFICATION_DIALOG_CODE = "verification_dialog_code";

    public static final String VERIFICATION_SEND_DIALOG_CODE = "verification_send_dialog_code";
    public static final String VERIFICATION_SEND_CALL_DIALOG_CODE = "verification_send_call_dialog_code";

    private Map hashMap;

    public Map getHashMap() {
        return hashMap;
    }

    public VerificationCodeEvent(Map hashMap) {
        this.hashMap = hashMap;
    }
}
