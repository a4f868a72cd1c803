/*
 * A period, title and content, all held as strings and exposed through getters only.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ListLotteryRecommendBean {
    private String period;
    private String title;
    private String content;

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
