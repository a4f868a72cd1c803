/*
 * Pairs one Model request that yields a UserScoreBean inside a BaseResponse, keyed by a single id
 * string, with the one View callback that accepts that bean once it has been unwrapped.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.UserScoreBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 功能描述:赠送精华
 */

public interface HandselContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getUserScoreSuccess(UserScoreBean data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        Observable<BaseResponse<UserScoreBean>> getObservableUserScore(String id);
    }
}
