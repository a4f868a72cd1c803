package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.tornelia.tk365.mvp.model.bean.CommanderListBean;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.InviteFriendsBean;
import com.tornelia.tk365.mvp.model.bean.LineListBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.tornelia.tk365.mvp.model.bean.MyQrCodeBean;
import com.tornelia.tk365.mvp.model.bean.ShareBean;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityIndexBean;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityListBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动中心、马会娱乐、游戏线路、邀请好友 (the MVPArms screens of the market area).
 */
public interface MarketService {

    /** 广告位 (position: activity 活动中心, game 马会娱乐) */
    @FormUrlEncoded
    @POST("app/activity/banner")
    Observable<BaseResponse<IndexBanner>> indexBanner(@Field("position") String position);

    /** 活动首页 */
    @FormUrlEncoded
    @POST("app/activity/index")
    Observable<BaseResponse<ActivityIndexBean>> activityIndex(@Field("token") String token);

    /** 活动列表 (token, type 1 日常 / 2 任务) */
    @FormUrlEncoded
    @POST("app/activity/list")
    Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(@FieldMap Map<String, Object> map);

    /** 领取活动奖励 (token, status, activityId) */
    @FormUrlEncoded
    @POST("app/activity/handle")
    Observable<BaseResponse> activityHandle(@FieldMap Map<String, Object> map);

    /** 开通VIP (token, type 1 VIP10 / 2 VIP100), paid from the balance */
    @FormUrlEncoded
    @POST("app/activity/buyVip")
    Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);

    /** 填写邀请码 (token, inviteCode) */
    @FormUrlEncoded
    @POST("app/activity/fillInviteCode")
    Observable<BaseResponse> fillInInviteCode(@FieldMap Map<String, Object> map);

    /** 帮助详情: the text of one help topic */
    @FormUrlEncoded
    @POST("app/market/help/detail")
    Observable<BaseResponse<String>> helpDetail(@Field("advertId") int advertId);

    /** 英雄榜 */
    @FormUrlEncoded
    @POST("app/activity/ranking")
    Observable<BaseResponse<CommanderListBean>> rankingList(@FieldMap Map<String, Object> map);

    /** 邀请好友: 分享信息 */
    @FormUrlEncoded
    @POST("app/activity/invite/share")
    Observable<BaseResponse<ShareBean>> inviteShare(@Field("userId") String userId);

    /** 邀请好友: 邀请链接与邀请列表 */
    @FormUrlEncoded
    @POST("app/activity/invite/info")
    Observable<BaseResponse<InviteFriendsBean>> inviteInfo(@Field("userId") String userId);

    /** 邀请好友: 领取红包 */
    @FormUrlEncoded
    @POST("app/activity/invite/redPacket")
    Observable<BaseResponse> inviteRedPacket(@Field("userId") String userId);

    /** 邀请好友: 二维码 */
    @FormUrlEncoded
    @POST("app/activity/invite/qrCode")
    Observable<BaseResponse<MyQrCodeBean>> inviteQrCode(@Field("userId") String userId);

    /** 邀请好友: 分享成功 */
    @FormUrlEncoded
    @POST("app/activity/invite/shareSuccess")
    Observable<BaseResponse> inviteShareSuccess(@FieldMap Map<String, Object> map);

    /** 游戏列表 (token, pageNum) */
    @FormUrlEncoded
    @POST("app/game/list")
    Observable<BaseResponse<MuHuYuLeBean>> gameList(@FieldMap Map<String, Object> map);

    /** 游戏打开地址 (token, gameCode) */
    @FormUrlEncoded
    @POST("app/game/openUrl")
    Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> map);

    /** 公司入款提醒 */
    @FormUrlEncoded
    @POST("app/game/remindPop")
    Observable<BaseResponse<IndexNoticeBean>> companyAccountRemindPopList(@FieldMap Map<String, Object> map);

    /** 账户余额 */
    @FormUrlEncoded
    @POST("app/game/balance")
    Observable<BaseResponse<String>> amountBalance(@FieldMap Map<String, Object> map);

    /** 游戏线路 */
    @POST("app/game/line/list")
    Observable<BaseResponse<List<LineListBean>>> gameLineList();
}
