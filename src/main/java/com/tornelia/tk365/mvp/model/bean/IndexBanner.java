/*
 * Holds a list of advert entries and exposes the list and each entry's fields through getters
 * only. No setter or constructor is shown, so unset fields keep Java defaults: null or 0.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class IndexBanner {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        // Returns the held list itself, not a copy, so a change a caller makes to it shows up in
        // this bean.
        return advertList;
    }

    public static class AdvertListBean {
        private long countdown;
        private String encryptFilePath;
        private String gameCode;
        private String isToBet;
        private String name;
        private String remark;
        private int subType;
        private String url;

        public long getCountdown() {
            return countdown;
        }

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public String getGameCode() {
            return gameCode;
        }

        public String getIsToBet() {
            return isToBet;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getSubType() {
            return subType;
        }

        public String getUrl() {
            return url;
        }
    }
}
