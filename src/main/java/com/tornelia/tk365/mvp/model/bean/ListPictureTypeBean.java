/*
 * Wraps one list of picture type entries and returns it through a single getter.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

/**
 * 画库类型 (六合图库 list and search): each type with its latest picture.
 */
public class ListPictureTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Every field, including the ids and the period, is a String, so callers compare and pass
         * ids as text rather than as numbers.
         */
        private String pictureTypeId;
        private String pictureName;
        private String pictureId;
        private String lotteryPeriod;

        public String getPictureTypeId() {
            return pictureTypeId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPictureId() {
            return pictureId;
        }

        public String getLotteryPeriod() {
            return lotteryPeriod;
        }
    }
}
