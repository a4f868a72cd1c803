/*
 * One account transaction row. The amount and available balance are kept as strings, so they are
 * shown as received and must be parsed before any arithmetic.
 */
package com.tornelia.tk365.mvp.model.bean;

public class DepositDetailBean {
    private String amount;
    private String availableBalance;
    private String createTime;
    private String tradeTypeName;

    public String getAmount() {
        return amount;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }
}
