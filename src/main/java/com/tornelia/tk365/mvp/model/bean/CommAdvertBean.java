/*
 * Carries a list of adverts, each with display text, an image path, a target URL or game code, and
 * an optional list of further web links. All fields are read-only from outside and stay at Java
 * defaults until filled reflectively.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class CommAdvertBean {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        /**
         * Content kind as a raw number; no meaning is assigned in this class, so callers decide
         * how each value is handled.
         */
        private int contentType;
        private String description;
        private String gameCode;
        private String imgPath;
        /**
         * Kept as a string, not a boolean, so callers must compare text rather than test a flag.
         */
        private String isToBet;
        private String name;
        private String url;
        private String webBrowser;
        private List<WebListBean> webList;

        public int getContentType() {
            return contentType;
        }

        public String getDescription() {
            return description;
        }

        public String getGameCode() {
            return gameCode;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getIsToBet() {
            return isToBet;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getWebBrowser() {
            return webBrowser;
        }

        public List<WebListBean> getWebList() {
            return webList;
        }

        public static class WebListBean {
            private String locationType;
            private String webTitle;
            private String webUrl;

            public String getLocationType() {
                return locationType;
            }

            public String getWebTitle() {
                return webTitle;
            }

            public String getWebUrl() {
                return webUrl;
            }
        }
    }
}
