/*
 * One row of a video list. It has the same fields as the detail bean, but an image link takes the
 * place of the number list; all fields are read through getters.
 */
package com.tornelia.tk365.mvp.model.bean;

public class LotteryVideoRecordBean {
    /**
     * id and lotteryType are ints and read 0 when unset.
     */
    private int id;
    private int lotteryType;
    private String period;
    private String title;
    private String imgUrl;
    private String videoUrl;
    private String lotteryTime;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }
}
