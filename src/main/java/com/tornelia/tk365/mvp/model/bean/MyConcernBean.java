/*
 * Wraps a list of followed users. Each has an id, name and avatar, counts of fans, posts and
 * thumbs-up, and two int status fields.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class MyConcernBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * userId is a String here while the counts are ints, so the id is passed on as text.
         */
        private String userId;

        /**
         * concern and professionalStatus are plain ints with no mapping in this class; when unset
         * they read 0.
         */
        private int concern;
        private int fansCount;
        private String headPic;
        private int professionalStatus;
        private int publishCount;
        private int thumbUpCount;
        private String username;

        public int getConcern() {
            return concern;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getProfessionalStatus() {
            return professionalStatus;
        }

        public int getPublishCount() {
            return publishCount;
        }

        public int getThumbUpCount() {
            return thumbUpCount;
        }

        public String getUsername() {
            return username;
        }

        public String getUserId() {
            return userId;
        }
    }
}
