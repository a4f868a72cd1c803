/*
 * Wraps the list of UserBean entries of one answer, exposed through a getter only.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class UserListBean {
    private List<UserBean> list;

    public List<UserBean> getList() {
        return list;
    }
}
