package com.tornelia.tk365.mvp.model.bean.activity;

public class ActivityListBean {
    private int activitySubType;
    private int id;
    private int status;

    public int getActivitySubType() {
        return activitySubType;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
