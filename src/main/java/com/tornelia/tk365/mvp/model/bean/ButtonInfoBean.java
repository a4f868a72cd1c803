/*
 * Describes a button by name, rate and url. All three are Strings, read through getters, and null
 * until set.
 */
package com.tornelia.tk365.mvp.model.bean;

public class ButtonInfoBean {
    private String name;
    private String rate;
    private String url;

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }

    public String getUrl() {
        return url;
    }
}
