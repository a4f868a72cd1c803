/*
 * List of pictures, each with full and small encrypted paths, size, ids and name, plus a base64Img
 * slot. base64Img is the only field with a setter, so it is where the client keeps image text
 * after loading.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class HomeImageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String encryptFilePath;
        private String encryptSmallFilePath;
        /**
         * Width and height are ints that stay 0 when absent, so any aspect ratio taken from them
         * must guard against dividing by zero.
         */
        private int height;
        private String pictureId;
        private String pictureName;
        private String pictureTypeId;
        private int width;
        private String base64Img;

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public String getEncryptSmallFilePath() {
            return encryptSmallFilePath;
        }

        public int getHeight() {
            return height;
        }

        public String getPictureId() {
            return pictureId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPictureTypeId() {
            return pictureTypeId;
        }

        public int getWidth() {
            return width;
        }

        public String getBase64Img() {
            return base64Img;
        }

        public void setBase64Img(String base64Img) {
            this.base64Img = base64Img;
        }
    }
}
