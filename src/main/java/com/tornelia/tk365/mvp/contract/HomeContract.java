/*
 * Declares the view and model sides of a home screen: latest lottery record, message overview,
 * colours, images, marquee text, banner, chat rooms, switch buttons, ads, speech state, share data
 * and site version. Model methods return Observables of BaseResponse whose payload types match
 * View callback parameters, for example ChatMessagesOverviewBean from getMessageOverview into
 * reqDataSuccess. Some callbacks need values that the Model calls do not return, so the caller has
 * to keep those values alongside the request.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.tk365.mvp.model.bean.ChatRoomListBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.GgBean;
import com.tornelia.tk365.mvp.model.bean.HomeColorBean;
import com.tornelia.tk365.mvp.model.bean.HomeImageBean;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.UserSppechStateBean;
import com.tornelia.tk365.mvp.model.bean.WebVersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;

/**
 * 功能描述:首页
 */

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void success(LastLotteryRecordBean data);

        void refresh(LastLotteryRecordBean data);

        void reqDataSuccess(ChatMessagesOverviewBean data);

        void getHomeColorSuccess(HomeColorBean data);

        //首页图片
        void getHomeImageSuccess(HomeImageBean data);

        //走马灯文字
        void getGgSuccess(GgBean data);

        //分享到朋友圈,qq接口截图后返回的Base64回调
        void getImgBase64(String id, String base64);

        //分享
        void getShareSuccess(NewShareBean data);

        void getSubmitShareSuccess();

        //网站更新
        void getWebVersionUrlSuccess(WebVersionBean webVersionBean);

        void getIndexBannerSuccess(IndexBanner data);

        void getChatListSuccess(ChatRoomListBean data);

        /**
         * Takes the list itself, matching getLotterySwitchButton, whose payload is already a List
         * rather than a single bean.
         */
        void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> data);

        /**
         * The position argument has no counterpart in getObserable_adlist, so it must come from
         * the caller that issued the request.
         */
        void getAdListSuccess(CommAdvertBean data, int position);

        /**
         * Receives the UserSppechStateBean produced by getObservableUserSpeechState.
         */
        void getChatRoomStatusSuccess(UserSppechStateBean data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {

        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String lotteryId);

        //首页提示红点数据
        Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String channelId);

        /**
         * Takes a channel id plus an int type as direct arguments rather than through a map.
         */
        Observable<BaseResponse<HomeColorBean>> getObserableIndexColor(String channelId, int type);

        Observable<BaseResponse<HomeImageBean>> getObserableIndexImage(Map map);

        //走马灯文字
        Observable<BaseResponse<GgBean>> getObserableGg(String userId);

        /**
         * Returns a bare String, not a BaseResponse, and takes only the url. The id that the
         * View's getImgBase64 also expects is not part of this call.
         */
        Observable<String> getImgBase64(String url);

        Observable<BaseResponse<NewShareBean>> getObserableShare(Map map);

        Observable<BaseResponse> getObserableShareSuccess(Map map);

        //获取网站更新信息
        Observable<BaseResponse<WebVersionBean>> getObservableWebVersionUrl();

        Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String userId);

        Observable<BaseResponse<ChatRoomListBean>> getObservableChatList(String channelId);

        //获取输入框上方的按钮信息
        Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(@Field("type") int type);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> options);

        Observable<BaseResponse<UserSppechStateBean>> getObservableUserSpeechState(String activityType);
    }
}
