/*
 * Lists liked items, each with a related id as text, a numeric type, and display fields such as
 * title, author, picture and time.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class CommonThumbUpBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String relatedId;
        /**
         * The numeric type goes with relatedId; nothing here checks its range, so any int is
         * accepted.
         */
        private int type;

        private String createTime;
        private String headPic;
        private int lotteryType;
        private String title;
        private String username;

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public int getType() {
            return type;
        }
    }
}
