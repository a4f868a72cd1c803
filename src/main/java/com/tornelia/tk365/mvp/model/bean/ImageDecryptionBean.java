/*
 * A greenDAO entity mapped to a table row: an autoincrement Long key, a url column with a unique
 * constraint, and a base64Img text column.
 */
package com.tornelia.tk365.mvp.model.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A decrypted image kept on the device: the encrypted file path it came from and the Base64 image
 * text it decodes to.
 */
@Entity
public class ImageDecryptionBean {
    /**
     * Long rather than long, so an unsaved row can have a null id, which is assigned on insert
     * from the autoincrement key.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique, so there is at most one row per url; a second insert with the same url violates the
     * constraint.
     */
    @Unique
    private String url;
    private String base64Img;

    public ImageDecryptionBean(Long id, String url, String base64Img) {
        this.id = id;
        this.url = url;
        this.base64Img = base64Img;
    }

    public ImageDecryptionBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBase64Img() {
        return this.base64Img;
    }

    public void setBase64Img(String base64Img) {
        this.base64Img = base64Img;
    }
}
