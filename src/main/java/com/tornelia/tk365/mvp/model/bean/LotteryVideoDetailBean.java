/*
 * Details of one draw video: id, lottery type, period, title, video link, time and the drawn
 * numbers.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class LotteryVideoDetailBean {
    private int id;
    private int lotteryType;
    private String period;
    private String title;
    private String videoUrl;
    private String lotteryTime;
    /**
     * The numbers reuse LastLotteryRecordBean.NumberListBean, so each one has an int color, the
     * number as text and two more string fields.
     */
    private List<LastLotteryRecordBean.NumberListBean> numberList;

    public int getId() {
        return id;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public List<LastLotteryRecordBean.NumberListBean> getNumberList() {
        return numberList;
    }
}
