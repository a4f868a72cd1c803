/*
 * Describes one month of days: the year and month as ints and a list of day entries.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class ListLotteryDateBean {
    private int year;
    private int month;
    private List<DateBean> list;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public List<DateBean> getList() {
        return list;
    }

    /** One day of the month; isLottery 1 on a draw day. */
    public static class DateBean {
        private String date;
        /**
         * Week and isLottery are ints, so an absent value reads 0, which for isLottery means the
         * day is not a draw day.
         */
        private int week;
        private int isLottery;

        public String getDate() {
            return date;
        }

        public int getWeek() {
            return week;
        }

        public int getIsLottery() {
            return isLottery;
        }
    }
}
