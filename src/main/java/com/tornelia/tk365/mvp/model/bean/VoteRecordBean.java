/*
 * A read-only list of per-period rows. Each row keeps its year and period as strings, the period's
 * total, the leading animal's name with its vote count, and the current user's own choice in
 * myAnimalName.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

/**
 * 投票记录: the vote tallies of each period of a picture type in one year, newest first.
 */
public class VoteRecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Year and period stay strings here, so they are shown as received and never parsed or
         * compared as numbers.
         */
        private String year;
        private String period;
        private int total;
        private String topAnimalName;
        private int topVoteCount;
        private String myAnimalName;

        public String getYear() {
            return year;
        }

        public String getPeriod() {
            return period;
        }

        public int getTotal() {
            return total;
        }

        public String getTopAnimalName() {
            return topAnimalName;
        }

        public int getTopVoteCount() {
            return topVoteCount;
        }

        public String getMyAnimalName() {
            return myAnimalName;
        }
    }
}
