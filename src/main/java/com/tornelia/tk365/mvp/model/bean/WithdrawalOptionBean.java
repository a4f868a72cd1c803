/*
 * One withdrawal choice, made of a code, a name, an image path and an address. It implements
 * Serializable so Java serialization can write it, and serialVersionUID is pinned to 1L so the
 * version id does not change on its own when the class is rebuilt.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.io.Serializable;

public class WithdrawalOptionBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String address;
    private String code;
    private String imgPath;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getName() {
        return name;
    }
}
