/*
 * Holds a single H5 page URL read from the server, with a getter only.
 */
package com.tornelia.tk365.mvp.model.bean;

public class WebVersionBean {
    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }
}
