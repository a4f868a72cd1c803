/*
 * Holds a user's published entries as a list of ListBean rows. Each row gives a numeric
 * discoveryId, the author's name and avatar, the title, and the creation time kept as a string.
 * Every field is read-only.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class UserPublishList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int discoveryId;

        private String createTime;
        private String headPic;
        private String title;
        private String username;

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getTitle() {
            return title;
        }

        public String getUsername() {
            return username;
        }

        public int getDiscoveryId() {
            return discoveryId;
        }
    }
}
