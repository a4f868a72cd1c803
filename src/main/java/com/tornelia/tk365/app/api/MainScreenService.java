/*
 * Retrofit calls used by the main screen, the home page and the personal page, each an RxJava
 * Observable. Most are form POSTs that send a token, a channel id or a caller-built map, parsed
 * into a BaseResponse of the matching bean. getImgBase64 is the exception: it GETs whatever URL it
 * is given, relative to the base URL or absolute, and returns the raw ResponseBody without
 * BaseResponse parsing, so the caller reads and decodes the text itself. getMessageOverview and
 * getChatList both post to app/chat/room/overview but send different fields and parse different
 * beans, so each caller gets its own view of that response.
 */
package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.tornelia.tk365.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.tk365.mvp.model.bean.ChatRoomListBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.GgBean;
import com.tornelia.tk365.mvp.model.bean.HomeColorBean;
import com.tornelia.tk365.mvp.model.bean.HomeImageBean;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.MineBean;
import com.tornelia.tk365.mvp.model.bean.MyCardHolderBean;
import com.tornelia.tk365.mvp.model.bean.MyQrCodeBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.UserSppechStateBean;
import com.tornelia.tk365.mvp.model.bean.VersionBean;
import com.tornelia.tk365.mvp.model.bean.WebVersionBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server calls of the main screen: MainActivity (version, notices), HomeFragment and
 * MineFragment.
 */
public interface MainScreenService {

    //获取版本信息
    @FormUrlEncoded
    @POST("app/version/info")
    Observable<BaseResponse<VersionBean>> getVersionInfo(@Field("osType") String osType);

    //首页系统公告
    @FormUrlEncoded
    @POST("app/index/notice")
    Observable<BaseResponse<IndexNoticeBean>> getIndexNotice(@Field("position") String position);

    //账号提醒弹窗
    @FormUrlEncoded
    @POST("app/index/companyAccountRemind")
    Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String, Object> map);

    //获取游戏背景图片
    @FormUrlEncoded
    @POST("app/game/bg/url")
    Observable<BaseResponse<String>> appGameBgUrl(@FieldMap Map<String, Object> map);

    //最新开奖记录
    @FormUrlEncoded
    @POST("app/lottery/lastRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(@Field("lotteryId") String lotteryId);

    //首页提示红点数据
    @FormUrlEncoded
    @POST("app/chat/room/overview")
    Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(@Field("channelId") String channelId, @Field("token") String token);

    //首页色彩
    @FormUrlEncoded
    @POST("app/index/color")
    Observable<BaseResponse<HomeColorBean>> getIndexColor(@Field("channelId") String channelId, @Field("type") int type);

    //首页图片
    @FormUrlEncoded
    @POST("app/index/picture/list")
    Observable<BaseResponse<HomeImageBean>> getIndexImage(@FieldMap Map<String, Object> map);

    //走马灯文字
    @FormUrlEncoded
    @POST("app/index/gg")
    Observable<BaseResponse<GgBean>> getGg(@Field("token") String token);

    //图片的加密文本,原样读取
    @GET
    Observable<ResponseBody> getImgBase64(@Url String url);

    //分享
    @FormUrlEncoded
    @POST("app/index/share")
    Observable<BaseResponse<NewShareBean>> getShare(@FieldMap Map<String, Object> map);

    //分享成功
    @FormUrlEncoded
    @POST("app/index/share/success")
    Observable<BaseResponse> getShareSuccess(@FieldMap Map<String, Object> map);

    //获取网站更新信息
    @POST("app/index/webVersion")
    Observable<BaseResponse<WebVersionBean>> getWebVersionUrl();

    /**
     * Posts the token to app/index/banner and parses IndexBanner, the same bean MarketService
     * reads from app/activity/banner.
     */
    @FormUrlEncoded
    @POST("app/index/banner")
    Observable<BaseResponse<IndexBanner>> getIndexBanner(@Field("token") String token);

    //聊天室列表 (the signed-in user's rooms)
    @FormUrlEncoded
    @POST("app/chat/room/overview")
    Observable<BaseResponse<ChatRoomListBean>> getChatList(@Field("token") String token);

    //获取开奖彩种的按钮信息
    @FormUrlEncoded
    @POST("app/lottery/switchButton")
    Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(@Field("type") int type);

    //广告
    @FormUrlEncoded
    @POST("app/advert/list")
    Observable<BaseResponse<CommAdvertBean>> getAdList(@FieldMap Map<String, Object> map);

    /**
     * Sends both the activity type and the token as form fields and parses UserSppechStateBean
     * from app/chat/userSpeechState.
     */
    @FormUrlEncoded
    @POST("app/chat/userSpeechState")
    Observable<BaseResponse<UserSppechStateBean>> getUserSpeechState(@Field("activityType") String activityType, @Field("token") String token);

    //我的信息
    @FormUrlEncoded
    @POST("app/my/info")
    Observable<BaseResponse<MineBean>> getUserData(@Field("token") String token);

    //我的二维码
    @FormUrlEncoded
    @POST("app/my/qrCode")
    Observable<BaseResponse<MyQrCodeBean>> getMyQrCode(@Field("token") String token);

    //我的卡包
    @FormUrlEncoded
    @POST("app/my/cardHolder")
    Observable<BaseResponse<MyCardHolderBean>> myCardHolder(@Field("token") String token);

    // 开通VIP
    @FormUrlEncoded
    @POST("app/activity/buyVip")
    Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);
}
