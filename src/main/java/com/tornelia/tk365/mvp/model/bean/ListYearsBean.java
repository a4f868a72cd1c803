/*
 * A plain list of strings returned through one getter.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class ListYearsBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
