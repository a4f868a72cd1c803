package com.tornelia.tk365.mvp.model.bean;

public class LoginBean {
    private String headPic;
    private String mobile;
    private String moneyBalance;
    private String nickname;
    private String token;
    private int userId;
    private boolean bandCard;
    private boolean bandCg;
    private boolean setPassword;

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
        return bandCard;
    }

    public boolean isBandCg() {
        return bandCg;
    }

    public boolean isSetPassword() {
        return setPassword;
    }
}
