/*
 * One chat notice entry whose only value is its content text.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ChatNoticeContentBean {
    private String content;

    public String getContent() {
        return content;
    }
}
