/*
 * One lottery choice for a dialog button: an integer lottery type, a display name, and the next
 * lottery time as text.
 */
package com.tornelia.tk365.mvp.model.bean;

public class DialogLotteryButtonListBean {
    private int lotteryType;
    private String name;
    private String nextLotteryTime;

    public int getLotteryType() {
        return lotteryType;
    }

    public String getName() {
        return name;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }
}
