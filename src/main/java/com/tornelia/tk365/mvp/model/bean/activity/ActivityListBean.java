/*
 * One activity in a list: its id, sub-type and status as integers, its title, content and reward
 * text, and a countdown held as a long. There are no setters, so the class's own code never fills
 * the fields.
 */
package com.tornelia.tk365.mvp.model.bean.activity;

public class ActivityListBean {
    private int activitySubType;
    private int id;
    private int status;
    private String title;
    private String content;
    private String reward;
    private long countdown;

    public int getActivitySubType() {
        return activitySubType;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReward() {
        return reward;
    }

    public long getCountdown() {
        return countdown;
    }
}
