/*
 * Empty view and model roles for the chat section; they add nothing beyond the framework's base
 * interfaces.
 */
package com.tornelia.tk365.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 功能描述:聊天(消息 / 群组)
 */
public interface ChatPartContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
