/*
 * Carries a user's id, nickname, avatar path and a numeric status. Status is the only field with a
 * setter, so callers can change it in place after loading.
 */
package com.tornelia.tk365.mvp.model.bean;

public class UserBean {
    private String headPic;
    private String nickname;
    private int status;
    private int userId;

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }
}
