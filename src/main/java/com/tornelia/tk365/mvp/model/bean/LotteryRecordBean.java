/*
 * One page of draw records: the rows, a total, and a flag telling whether another page exists.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class LotteryRecordBean {
    private List<ListBean> list;
    private int total;
    /**
     * hasNextPage reads false when unset, so a caller that pages on this flag stops at this page.
     */
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private String lotteryCode;
        private String period;
        private String lotteryTime;
        /**
         * Rows reuse LastLotteryRecordBean.NumberListBean for their numbers.
         */
        private List<LastLotteryRecordBean.NumberListBean> numberList;

        public String getLotteryCode() {
            return lotteryCode;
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
    }
}
