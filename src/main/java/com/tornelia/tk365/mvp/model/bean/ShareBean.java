/*
 * A title, content and link for sharing, all strings read through getters.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ShareBean {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
