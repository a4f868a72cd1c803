/*
 * Declares the chat endpoints, plus a static helper for calling one of them without a presenter.
 * request fetches the Retrofit service from the app component and runs the chosen call on io. On
 * the main thread it passes a successful envelope on, or toasts the server's message. A failed
 * request toasts a fixed network text. No screen state is checked before onSuccess runs.
 */
package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.tornelia.tk365.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.tk365.mvp.model.bean.ChatNoticeBean;
import com.tornelia.tk365.mvp.model.bean.ChatReCommendBean;
import com.tornelia.tk365.mvp.model.bean.ChatWebsiteBean;
import com.tornelia.tk365.mvp.model.bean.DetailsRedBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.UserListBean;

import java.util.List;
import java.util.Map;

import android.content.Context;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 聊天室接口: rooms, groups, messages, red envelopes and shared bets.
 */
public interface ChatService {

    /**
     * For the chat screens without a presenter: runs one call on the app's Retrofit and hands a
     * successful answer to onSuccess on the main thread; a refused one shows the server's message.
     */
    static <T> Disposable request(Context context, Function<ChatService, Observable<BaseResponse<T>>> call,
                                  Consumer<BaseResponse<T>> onSuccess) {
        ChatService service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(ChatService.class);
        // Toasts use the application context, which stays valid after the calling screen is gone.
        Context app = context.getApplicationContext();
        // Function.apply is declared to throw Exception, so this try is needed to compile.
        try {
            return call.apply(service).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            onSuccess.accept(response);
                        } else {
                            // Only the message is shown; unlike ArticleCalls, subMsg is never
                            // used.
                            Toast.makeText(app, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }, error -> Toast.makeText(app, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show());
        } catch (Exception e) {
            // Rethrown unchecked, so the caller sees an IllegalStateException instead of a checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** 会话列表 (isAllowCreateGroup 同时返回) */
    @FormUrlEncoded
    @POST("app/chat/room/overview")
    Observable<BaseResponse<ChatMessagesOverviewBean>> chatOverview(@FieldMap Map<String, Object> map);

    /** 我的群组 */
    @FormUrlEncoded
    @POST("app/chat/group/list")
    Observable<BaseResponse<ChatMessagesOverviewBean>> groupList(@FieldMap Map<String, Object> map);

    /**
     * Object payload: only the envelope's code and message matter.
     */
    @FormUrlEncoded
    @POST("app/chat/group/create")
    Observable<BaseResponse<Object>> createGroup(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/group/apply")
    Observable<BaseResponse<Object>> applyCreateGroup(@FieldMap Map<String, Object> map);

    /**
     * Returns the same UserListBean payload as searchUser.
     */
    @FormUrlEncoded
    @POST("app/chat/group/members")
    Observable<BaseResponse<UserListBean>> groupMembers(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/group/quit")
    Observable<BaseResponse<Object>> quitGroup(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/user/search")
    Observable<BaseResponse<UserListBean>> searchUser(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/group/invite")
    Observable<BaseResponse<Object>> inviteMember(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/group/processInvite")
    Observable<BaseResponse<Object>> processInvite(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/notice/list")
    Observable<BaseResponse<ChatNoticeBean>> noticeList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/website/list")
    Observable<BaseResponse<ChatWebsiteBean>> websiteList(@FieldMap Map<String, Object> map);

    /**
     * The payload is a page of messages. sendText, sendImage, sendRedEnvelope and shareBet each
     * return one entry of that same list type.
     */
    @FormUrlEncoded
    @POST("app/chat/record/list")
    Observable<BaseResponse<ChatMessageListBean>> messageList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/record/sendText")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendText(@FieldMap Map<String, Object> map);

    /**
     * Multipart: the caller builds the image part and any text fields.
     */
    @Multipart
    @POST("app/chat/record/sendImage")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendImage(@Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST("app/chat/record/read")
    Observable<BaseResponse<Object>> confirmRead(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/chat/redEnvelope/send")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendRedEnvelope(@FieldMap Map<String, Object> map);

    /**
     * The grab's payload is untyped; who got what comes from redEnvelopeDetail.
     */
    @FormUrlEncoded
    @POST("app/chat/redEnvelope/grab")
    Observable<BaseResponse<Object>> grabRedEnvelope(@FieldMap Map<String, Object> map);

    /** 红包详情: 领取记录 */
    @FormUrlEncoded
    @POST("app/chat/redEnvelope/detail")
    Observable<BaseResponse<DetailsRedBean>> redEnvelopeDetail(@FieldMap Map<String, Object> map);

    /** 我领取 (type 1) / 发出 (type 2) 的红包 */
    @FormUrlEncoded
    @POST("app/chat/redEnvelope/record")
    Observable<BaseResponse<DetailsRedBean>> redEnvelopeRecord(@FieldMap Map<String, Object> map);

    /** 可分享的注单 */
    @FormUrlEncoded
    @POST("app/chat/bet/list")
    Observable<BaseResponse<ChatMessageListBean>> betList(@FieldMap Map<String, Object> map);

    /**
     * Returns one message entry, the same type sendText returns.
     */
    @FormUrlEncoded
    @POST("app/chat/bet/share")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> shareBet(@FieldMap Map<String, Object> map);

    /** 跟单 */
    @FormUrlEncoded
    @POST("app/chat/bet/follow")
    Observable<BaseResponse<Object>> followBet(@FieldMap Map<String, Object> map);

    /**
     * The payload is a ChatReCommendBean.
     */
    @FormUrlEncoded
    @POST("app/chat/recommend/detail")
    Observable<BaseResponse<ChatReCommendBean>> recommendDetail(@FieldMap Map<String, Object> map);

    /**
     * Same path and payload as ArticleService.lastLotteryRecord.
     */
    @FormUrlEncoded
    @POST("app/lottery/lastRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(@FieldMap Map<String, Object> map);
}
