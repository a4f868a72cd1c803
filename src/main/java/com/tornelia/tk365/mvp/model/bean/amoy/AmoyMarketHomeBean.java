/*
 * Unlike the read-only beans, this one is built in code through its constructor. It takes an
 * integer homeImg, text content, an integer status and a show-line flag, and none of them can
 * change afterwards.
 */
package com.tornelia.tk365.mvp.model.bean.amoy;

public class AmoyMarketHomeBean {
    private int homeImg;
    private String content;
    private int status;
    private boolean showLine;

    public AmoyMarketHomeBean(int homeImg, String content, int status, boolean showLine) {
        this.homeImg = homeImg;
        this.content = content;
        this.status = status;
        this.showLine = showLine;
    }

    public int getHomeImg() {
        return homeImg;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public boolean isShowLine() {
        return showLine;
    }
}
