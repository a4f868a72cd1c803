/*
 * One recommended picture: its ids and name as text, plus the path of its small encrypted image;
 * all are read-only once filled.
 */
package com.tornelia.tk365.mvp.model.bean;

public class DetailImgRecommendBean {
    private String encryptSmallFilePath;
    private String pictureId;
    private String pictureName;
    private String pictureTypeId;

    public String getEncryptSmallFilePath() {
        return encryptSmallFilePath;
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
}
