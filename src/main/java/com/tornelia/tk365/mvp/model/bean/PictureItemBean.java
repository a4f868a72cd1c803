/*
 * Holds one image link string, read through its getter.
 */
package com.tornelia.tk365.mvp.model.bean;

public class PictureItemBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
