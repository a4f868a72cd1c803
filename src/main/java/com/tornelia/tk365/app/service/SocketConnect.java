/*
 * Empty view and model contracts that type the socket presenter and model.
 */
package com.tornelia.tk365.app.service;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SocketConnect {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
