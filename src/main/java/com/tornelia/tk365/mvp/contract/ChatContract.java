/*
 * Contract for a chat room screen in which the Model fetches notices, site data, message lists,
 * recommendations and the latest lottery record, sends text and images, and acts on invites and
 * red envelopes. Each Model method returns an RxJava Observable of BaseResponse, and the View
 * receives the unwrapped results.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.tornelia.tk365.mvp.model.bean.ChatNoticeBean;
import com.tornelia.tk365.mvp.model.bean.ChatReCommendBean;
import com.tornelia.tk365.mvp.model.bean.ChatWebsiteBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.NewChatWebsiteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * 功能描述:聊天室
 */
public interface ChatContract {

    interface View extends IView {
        void getChatNoticeSuccess(ChatNoticeBean result);

        void getWebsiteDataSuccess(ChatWebsiteBean result);

        void getMessageSuccess(ChatMessageListBean listBean);

        /**
         * Reports both outcomes through one boolean instead of separate success and failure
         * callbacks, and hands back click, which grabRedEnvelope's Object response does not carry,
         * so the caller must keep it.
         */
        void getgrabRedEnvelopeResult(boolean isSuccess, int click);

        void sendTextSuccess(ChatMessageListBean.ListBean messagesBean);

        void sendChatImageSuccess(ChatMessageListBean.ListBean bean);

        /**
         * Same shape as the red-envelope callback: a boolean outcome plus the caller's click
         * value, for processInvite.
         */
        void onProcessInviteSuccess(boolean isSuccess, int click);

        void success(LastLotteryRecordBean result);

        void refresh(LastLotteryRecordBean result);

        void getSubmitLotteryUserBetSuccess();

        /**
         * Takes a NewChatWebsiteBean, a type that none of this contract's Model methods returns.
         */
        void getChatRecommendListSuccess(NewChatWebsiteBean result);

        void getChatRecommendDetailSuccess(ChatReCommendBean result);

        void onReadSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatNoticeBean>> getChatNoticeList(Map<String, Object> map);

        Observable<BaseResponse<ChatWebsiteBean>> getChatWebsiteData(Map<String, Object> map);

        Observable<BaseResponse<ChatMessageListBean>> getChatMessageList(Map<String, Object> map);

        Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(Map<String, Object> map);

        /**
         * Uploads the image as multipart parts and returns a single ListBean, the same type
         * sendChatText returns, so both feed callbacks that take ChatMessageListBean.ListBean.
         */
        Observable<BaseResponse<ChatMessageListBean.ListBean>> postImage(List<MultipartBody.Part> parts);

        /**
         * onReadSuccess takes no argument, so the View has no parameter for this call's Object
         * payload.
         */
        Observable<BaseResponse<Object>> confirmHasRead(Map<String, Object> map);

        Observable<BaseResponse<Object>> processInvite(Map<String, Object> map);

        Observable<BaseResponse<Object>> grabRedEnvelope(Map<String, Object> map);

        Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map);

        Observable<BaseResponse<Object>> getSubmitLotteryUserBet(Map<String, Object> map);

        Observable<BaseResponse<ChatReCommendBean>> getChatRecommendDetail(Map<String, Object> map);
    }
}
