/*
 * One notice that holds only its text content, read-only.
 */
package com.tornelia.tk365.mvp.model.bean.amoy;

public class AmoyNoticeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
