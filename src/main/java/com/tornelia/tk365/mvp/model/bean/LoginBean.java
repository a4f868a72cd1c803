/*
 * Carries a signed-in user's fields, including a token, a user id, the balance as a String and
 * three setup flags.
 */
package com.tornelia.tk365.mvp.model.bean;

public class LoginBean {
    private String headPic;
    private String mobile;
    private String moneyBalance;
    private String nickname;
    private String token;
    private int userId;
    /**
     * The boolean fields keep the is prefix in their names. isBandCard, isBandCg and isSetPassword
     * return them directly, and an unset flag reads false.
     */
    private boolean isBandCard;
    private boolean isBandCg;
    private boolean isSetPassword;

    public String getHeadPic() {
        return headPic;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoneyBalance() {
        return moneyBalance;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isBandCard() {
        return isBandCard;
    }

    public boolean isBandCg() {
        return isBandCg;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }
}
