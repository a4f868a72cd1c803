/*
 * Models account records as a list of ListBean entries. Each entry has amounts, a status given by
 * name and colour, a trade type and an optional transfer image path. Only getters exist, so
 * nothing in this class changes the values.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class AccountRecordBean {
    private List<ListBean> list;

    /**
     * Returns null rather than an empty list when the field was never filled, so check it before
     * iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String amount;
        private String availableBalance;
        private String createTime;
        private String status;
        /**
         * Held as an int, while status and statusName are Strings.
         */
        private int statusColor;
        private String statusName;
        private String tradeTypeName;
        private TransferImgBean transferImg;
        private String verifyResult;

        public String getAmount() {
            return amount;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public int getStatusColor() {
            return statusColor;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        /**
         * Returns null when the record carried no image object, so check it before calling
         * getFilePath.
         */
        public TransferImgBean getTransferImg() {
            return transferImg;
        }

        public String getVerifyResult() {
            return verifyResult;
        }

        public static class TransferImgBean {
            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
