/*
 * Holds a VIP level as an int and a money balance as a String.
 */
package com.tornelia.tk365.mvp.model.bean;

public class BuyVIPBean {
    private int vip;
    private String moneyBalance;

    public int getVip() {
        return vip;
    }

    public String getMoneyBalance() {
        return moneyBalance;
    }
}
