/*
 * Holds share content text and an int shareRecordId, read through getters.
 */
package com.tornelia.tk365.mvp.model.bean;

public class NewShareBean {
    private String content;
    private int shareRecordId;

    public String getContent() {
        return content;
    }

    public int getShareRecordId() {
        return shareRecordId;
    }
}
