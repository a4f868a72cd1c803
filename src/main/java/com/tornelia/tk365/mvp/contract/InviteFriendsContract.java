/*
 * Declares model requests for share data, invitation details, a red-packet claim, a QR code and a
 * share confirmation, four keyed by a user id string and one by a map, along with the View
 * callbacks for their results.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.InviteFriendsBean;
import com.tornelia.tk365.mvp.model.bean.MyQrCodeBean;
import com.tornelia.tk365.mvp.model.bean.ShareBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能描述:邀请好友Contract
 */

public interface InviteFriendsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //分享信息
        void getShareSuccess(int type, ShareBean data);
        //所有和邀请好友相关的信息(邀请链接，邀请列表)
        void getDataSuccess(InviteFriendsBean data);
        //领取红包成功的回调
        void getInviteRedPacketSuccess();

        //获取二维码结果
        void getMyQrCodeSuccess(MyQrCodeBean data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        /**
         * The View's getShareSuccess also takes an int type that this call does not return, so the
         * caller supplies it.
         */
        Observable<BaseResponse<ShareBean>> getObserableShare(String userId);

        Observable<BaseResponse<InviteFriendsBean>> getObservableData(String userId);

        /**
         * Returns an untyped BaseResponse, matching the argument-free getInviteRedPacketSuccess
         * callback.
         */
        Observable<BaseResponse> getObservableInviteRedPacket(String userId);

        Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String userId);

        Observable<BaseResponse> getObserableShareSuccess(Map map);
    }
}
