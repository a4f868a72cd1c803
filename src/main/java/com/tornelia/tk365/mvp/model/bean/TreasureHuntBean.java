/*
 * Holds one treasure-hunt item read from the server: an encrypted file path, a URL, an inline
 * base64 image, a name and a remark. Only the base64 image has a setter, so it is the one field
 * that can be replaced after reading.
 */
package com.tornelia.tk365.mvp.model.bean;

public class TreasureHuntBean {
    private String encryptFilePath;
    private String url;
    private String base64Img;
    private String name;
    private String remark;

    public String getEncryptFilePath() {
        return encryptFilePath;
    }

    public String getUrl() {
        return url;
    }

    public String getBase64Img() {
        return base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
