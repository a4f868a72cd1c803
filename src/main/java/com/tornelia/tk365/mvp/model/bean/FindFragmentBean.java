package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class FindFragmentBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int discoveryId;
        private String encryptFilePath;
        private String title;
        private String base64Img;

        public int getDiscoveryId() {
            return discoveryId;
        }

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public String getTitle() {
            return title;
        }

        public String getBase64Img() {
            return base64Img;
        }

        public void setBase64Img(String base64Img) {
            this.base64Img = base64Img;
        }
    }
}
