/*
 * Describes one bank option by name and logo, with its amount limit kept as text rather than as a
 * number.
 */
package com.tornelia.tk365.mvp.model.bean;

public class CorporateIncomeBean {
    private String amountLimit;
    private String bankLogo;
    private String bankName;

    public String getAmountLimit() {
        return amountLimit;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }
}
