/*
 * List of discovery entries: id, encrypted image path, title, like state and count, and a
 * base64Img slot. Every field except discoveryId and encryptFilePath has a setter, so the client
 * can change titles and like state in place and store image text in base64Img.
 */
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
        private int thumbUp;
        /**
         * The count is kept as text, so a like toggle must parse and rewrite it rather than add to
         * it.
         */
        private String thumbUpCount;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public int getThumbUp() {
            return thumbUp;
        }

        public void setThumbUp(int thumbUp) {
            this.thumbUp = thumbUp;
        }

        public String getThumbUpCount() {
            return thumbUpCount;
        }

        public void setThumbUpCount(String thumbUpCount) {
            this.thumbUpCount = thumbUpCount;
        }

        public String getBase64Img() {
            return base64Img;
        }

        public void setBase64Img(String base64Img) {
            this.base64Img = base64Img;
        }
    }
}
