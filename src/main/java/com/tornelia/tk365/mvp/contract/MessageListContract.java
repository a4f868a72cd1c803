/*
 * Declares empty view and model interfaces.
 */
package com.tornelia.tk365.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @describe 系统消息的界面
 */
public interface MessageListContract {

    interface View extends IView {

    }


    interface Model extends IModel {

    }
}
