/*
 * Holds one String field and is Serializable with a fixed serialVersionUID of 1.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.io.Serializable;

public class MyCardHolderBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String changeNicknameCount;

    public String getChangeNicknameCount() {
        return changeNicknameCount;
    }
}
