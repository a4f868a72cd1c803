/*
 * One customer-service contact: a display name, the contact text, and an integer type with no
 * meaning assigned here.
 */
package com.tornelia.tk365.mvp.model.bean;

public class CustomerServiceV3Bean {
    private String contact;
    private String name;
    private int type;

    public String getContact() {
        return contact;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
