/*
 * Holds the payment code returned by the account info call, and it can only be read.
 */
package com.tornelia.tk365.mvp.model.bean;

public class AccountBean {
    private String paymentCode;

    public String getPaymentCode() {
        return paymentCode;
    }
}
