/*
 * Wraps a list of first level entries, each with a creation time, nickname and status name, all
 * strings.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class MyPromoteBean {
    private List<FirstLevelListBean> firstLevelList;

    public List<FirstLevelListBean> getFirstLevelList() {
        return firstLevelList;
    }

    /**
     * MyV2PromoteBean extends this nested class, so that type shares these fields and getters.
     */
    public static class FirstLevelListBean {
        private String createTime;
        private String nickname;
        private String statusName;

        public String getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
