package com.tornelia.tk365.mvp.model.bean;

public class LotteryVideoRecordBean {
    private int id;

    public int getId() {
        return id;
    }
}
