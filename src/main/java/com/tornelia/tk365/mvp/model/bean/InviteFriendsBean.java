/*
 * Carries an invite code and link, a count and list of invites, and an amount held as a String.
 * The flag read through isCanReceive reads false when unset, and the count reads 0.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class InviteFriendsBean {
    private String inviteCode;
    private String inviteUrl;
    private int inviteCount;
    private String redPacketAmount;
    private boolean canReceive;
    private List<String> inviteList;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public String getRedPacketAmount() {
        return redPacketAmount;
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    public List<String> getInviteList() {
        return inviteList;
    }
}
