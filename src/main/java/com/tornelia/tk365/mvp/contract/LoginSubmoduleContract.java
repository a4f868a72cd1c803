/*
 * Declares one code request taking a raw map, plus View callbacks for its success, which carries
 * no data, and its failure, which carries a message.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能描述:登录页
 */

public interface LoginSubmoduleContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getCodeSuccess();
        void getCodeError(String msg);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        Observable<BaseResponse> getObservableCode(Map map);
    }
}
