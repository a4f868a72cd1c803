/*
 * Holds article search results as a list of ListBean rows. Each row combines article fields (id,
 * type, type name, title) with author fields (name, picture, fan count, win count, win rate and
 * streak). Rows can only be read through getters.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class ArticleSearchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int articleId;
        /**
         * This int is not interpreted anywhere in this class, so any branching on its value
         * happens in the caller.
         */
        private int type;

        private String articleTypeName;
        private int consecutiveCount;
        private int fansCount;
        private String headPic;
        private int lotteryWinCount;
        private String lotteryWinRate;
        private String title;
        private String username;

        public String getArticleTypeName() {
            return articleTypeName;
        }

        public int getConsecutiveCount() {
            return consecutiveCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getLotteryWinCount() {
            return lotteryWinCount;
        }

        /**
         * Stored as a String rather than a number, so its format is whatever the response carried.
         */
        public String getLotteryWinRate() {
            return lotteryWinRate;
        }

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }

        public int getArticleId() {
            return articleId;
        }

        public int getType() {
            return type;
        }
    }
}
