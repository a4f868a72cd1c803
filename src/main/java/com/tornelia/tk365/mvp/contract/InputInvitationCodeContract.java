/*
 * Sends an invitation code through one Model request and hands the result to a single View
 * callback.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * 功能描述:填写邀请码
 */

public interface InputInvitationCodeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives the whole BaseResponse, not an unwrapped payload, since fillInInviteCode
         * returns an untyped response.
         */
        void getFillInInviteCodeSuccess(BaseResponse data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        Observable<BaseResponse> fillInInviteCode(@FieldMap Map<String, Object> options);
    }
}
