/*
 * Describes one draw in detail: code, type, period, time and numbers, plus labels for the special
 * number and for the total.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class LotteryeDetailBean {
    private String lotteryCode;
    private int lotteryType;
    private String period;
    private String lotteryTime;
    private List<LastLotteryRecordBean.NumberListBean> numberList;
    /**
     * These labels arrive as strings. This class does not compute them from numberList, so they
     * can be read here but not rebuilt.
     */
    private String specialSingleDouble;
    private String specialBigSmall;
    private String specialColour;
    /**
     * total is an int held apart from numberList, and nothing here checks it against the numbers.
     */
    private int total;
    private String totalSingleDouble;
    private String totalBigSmall;

    public String getLotteryCode() {
        return lotteryCode;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getPeriod() {
        return period;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public List<LastLotteryRecordBean.NumberListBean> getNumberList() {
        return numberList;
    }

    public String getSpecialSingleDouble() {
        return specialSingleDouble;
    }

    public String getSpecialBigSmall() {
        return specialBigSmall;
    }

    public String getSpecialColour() {
        return specialColour;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalSingleDouble() {
        return totalSingleDouble;
    }

    public String getTotalBigSmall() {
        return totalBigSmall;
    }
}
