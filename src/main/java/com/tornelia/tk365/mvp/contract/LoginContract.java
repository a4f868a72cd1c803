/*
 * Declares a login request and a WX login request, both yielding a LoginBean, plus View callbacks
 * for each success and for an error message.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能描述:登录页
 */

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getLoginSuccess(LoginBean data);

        /**
         * Receives only a message string, with no bean.
         */
        void getLoginError(String msg);

        void WXLoginSuccess(LoginBean data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> getObservableLogin(Map map);

        Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map map);
    }
}
