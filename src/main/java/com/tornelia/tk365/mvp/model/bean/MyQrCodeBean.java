/*
 * Holds an invite code, an invite link and a QR code image path, all strings read through getters.
 */
package com.tornelia.tk365.mvp.model.bean;

public class MyQrCodeBean {
    private String inviteCode;
    private String inviteUrl;
    private String qrCodePath;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }
}
