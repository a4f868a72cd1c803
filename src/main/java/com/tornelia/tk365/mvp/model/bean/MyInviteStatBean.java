/*
 * Three int invite counters for the day and the month, read through getters; each reads 0 when
 * unset.
 */
package com.tornelia.tk365.mvp.model.bean;

public class MyInviteStatBean {
    private int dayInviteCount;
    private int monthInviteCount;
    private int monthAvailableInviteCount;

    public int getDayInviteCount() {
        return dayInviteCount;
    }

    public int getMonthInviteCount() {
        return monthInviteCount;
    }

    public int getMonthAvailableInviteCount() {
        return monthAvailableInviteCount;
    }
}
