/*
 * Wraps a list of collected pictures, each with an id, name, link, creation time, an
 * encryptFilePath string and an int lottery type.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class MyCollectionBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * pictureId is kept as text, so ids are compared as strings.
         */
        private String pictureId;

        private String createTime;
        private String encryptFilePath;
        /**
         * lotteryType reads 0 when unset.
         */
        private int lotteryType;
        private String pictureName;
        private String pictureUrl;

        public String getCreateTime() {
            return createTime;
        }

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPictureId() {
            return pictureId;
        }
    }
}
