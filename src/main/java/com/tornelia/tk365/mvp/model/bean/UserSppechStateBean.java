/*
 * Holds a single integer, chatEnterStatus, read from the server, with a getter only.
 */
package com.tornelia.tk365.mvp.model.bean;

public class UserSppechStateBean {
    private int chatEnterStatus;

    public int getChatEnterStatus() {
        return chatEnterStatus;
    }
}
