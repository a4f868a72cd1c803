/*
 * A single name and code pair, both strings, read through getters only.
 */
package com.tornelia.tk365.mvp.model.bean;

public class LineListBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
