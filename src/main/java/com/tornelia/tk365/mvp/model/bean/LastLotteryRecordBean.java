/*
 * Describes one draw record: its period, title, times, video link and drawn numbers, plus a list
 * of buttons that each carry a lottery type. Other beans in this package reuse the nested
 * NumberListBean for their number lists, so changing it changes them as well. Every field is read
 * through getters only.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class LastLotteryRecordBean {
    private int display;
    private List<LotteryButtonListBean> lotteryButtonList;
    private int lotteryType;
    /**
     * Both this class and each button hold the next lottery time as a String, and nothing here
     * parses it.
     */
    private String nextLotteryTime;
    private List<NumberListBean> numberList;
    private List<String> originalDataList;
    private String period;
    private String title;
    private String videoUrl;

    public int getDisplay() {
        return display;
    }

    public List<LotteryButtonListBean> getLotteryButtonList() {
        return lotteryButtonList;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public List<String> getOriginalDataList() {
        return originalDataList;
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

    public static class LotteryButtonListBean {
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

    public static class NumberListBean {
        /**
         * The color is an int while the number is a String, so the number text is kept exactly as
         * given, including any leading zero.
         */
        private int color;
        private String number;
        private String shengXiao;
        private String wuXing;

        public int getColor() {
            return color;
        }

        public String getNumber() {
            return number;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public String getWuXing() {
            return wuXing;
        }
    }
}
