/*
 * Pairs a share-data request and a share-confirmation request with their two View callbacks.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能描述:分享和邀请好友
 */

public interface InviteFriendContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //分享信息
        void getShareSuccess(NewShareBean data);

        void getSubmitShareSuccess();
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        Observable<BaseResponse> getObserableShareSuccess(Map map);

        /**
         * Yields the NewShareBean that getShareSuccess takes. getObserableShareSuccess carries no
         * payload, which matches the argument-free getSubmitShareSuccess.
         */
        Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map map);
    }
}
