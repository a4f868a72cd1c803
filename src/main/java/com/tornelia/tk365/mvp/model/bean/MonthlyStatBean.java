/*
 * Wraps a table of per-month rows. Each row holds the month and amount as strings and the total
 * and available invite counts as ints.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class MonthlyStatBean {
    private List<TableBean> table;

    public List<TableBean> getTable() {
        return table;
    }

    public static class TableBean {
        private String amount;
        /**
         * The available and total counts are separate fields, and nothing here keeps available at
         * or below total.
         */
        private int availableInviteCount;
        private String month;
        private int totalInviteCount;

        public String getAmount() {
            return amount;
        }

        public int getAvailableInviteCount() {
            return availableInviteCount;
        }

        public String getMonth() {
            return month;
        }

        public int getTotalInviteCount() {
            return totalInviteCount;
        }
    }
}
