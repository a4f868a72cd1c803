/*
 * Carries the figures for a transfer: two balances, a platform name and a fee. All are Strings, so
 * any arithmetic requires the caller to parse them first.
 */
package com.tornelia.tk365.mvp.model.bean;

public class AmountTransferBean {
    private String moneyBalance;
    private String platformBalance;
    private String platformName;
    private String transferFee;

    public String getMoneyBalance() {
        return moneyBalance;
    }

    public String getPlatformBalance() {
        return platformBalance;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getTransferFee() {
        return transferFee;
    }
}
