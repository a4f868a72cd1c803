/*
 * Wraps a list of published items. Each has a discovery id and an article id, an int type, and a
 * title, description, publish time, lottery type, verify status and reason.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class MyPublishBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * discoveryId and articleId are both ints present on every row and read 0 when unset; type
         * is a plain int with no mapping here.
         */
        private int discoveryId;
        private int articleId;
        private int type;
        private String reason;

        private String description;
        private int lotteryType;
        private String publishTime;
        private String title;
        private String verifyStatus;

        public String getDescription() {
            return description;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getTitle() {
            return title;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public int getDiscoveryId() {
            return discoveryId;
        }

        public int getArticleId() {
            return articleId;
        }

        public int getType() {
            return type;
        }

        public String getReason() {
            return reason;
        }
    }
}
