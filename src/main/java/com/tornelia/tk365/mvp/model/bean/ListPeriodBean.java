package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

/**
 * Wraps a list of period entries, each with a name and two int ids, id and guessId.
 */
public class ListPeriodBean {
    private List<PeriodListBean> periodList;

    public List<PeriodListBean> getPeriodList() {
        return periodList;
    }

    public static class PeriodListBean {
        private int id;
        /**
         * Both ids are ints, so a missing id reads as 0 rather than null.
         */
        private int guessId;
        private String name;

        public int getId() {
            return id;
        }

        public int getGuessId() {
            return guessId;
        }

        public String getName() {
            return name;
        }
    }
}
