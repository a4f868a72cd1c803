/*
 * Form-encoded POSTs and a few GETs for the picture gallery, guess pages, votes, likes, collects,
 * follows, shares and comments, each wrapped in an RxJava Observable of BaseResponse. Most calls
 * take an options map whose entries Retrofit sends as form fields, so callers choose the keys;
 * Retrofit rejects a null key or value in a FieldMap with an IllegalArgumentException. commitReply
 * and commitComment post to the same path and differ only in the bean the body is parsed into.
 * thumbUp, collect, share success and similar calls use raw BaseResponse, so their data is left
 * untyped.
 */
package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.DetailImgRecommendBaseBean;
import com.tornelia.tk365.mvp.model.bean.AllCommentBean;
import com.tornelia.tk365.mvp.model.bean.ButtonInfoBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.GuessDetailBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListPictureTypeBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 六合画库、幽默猜测与评论的接口 (gallery pictures, forecasts, votes, comments, likes, collects, shares).
 */
public interface GalleryService {

    /** 画库类型列表 (搜索) */
    @FormUrlEncoded
    @POST("app/picture/listType")
    Observable<BaseResponse<ListPictureTypeBean>> listPictureType(@FieldMap Map<String, Object> options);

    /** 画库详情 */
    @FormUrlEncoded
    @POST("app/picture/detail")
    Observable<BaseResponse<DetailBean>> detail(@FieldMap Map<String, Object> options);

    /**
     * Posts the options to app/picture/listYear and parses the body as ListYearBean, the same bean
     * guessListYear returns for the guess pages.
     */
    @FormUrlEncoded
    @POST("app/picture/listYear")
    Observable<BaseResponse<ListYearBean>> listYear(@FieldMap Map<String, Object> options);

    /**
     * Posts the options to app/picture/listPeriod; getByPeriod then takes a year and period chosen
     * from this list to load one DetailBean.
     */
    @FormUrlEncoded
    @POST("app/picture/listPeriod")
    Observable<BaseResponse<ListPeriodBean>> listPeriod(@FieldMap Map<String, Object> options);

    /** 按年份期数取画库 */
    @FormUrlEncoded
    @POST("app/picture/getByPeriod")
    Observable<BaseResponse<DetailBean>> getByPeriod(@FieldMap Map<String, Object> options);

    /** 更多推荐图片 */
    @FormUrlEncoded
    @POST("app/picture/recommend")
    Observable<BaseResponse<DetailImgRecommendBaseBean>> recommendPicture(@FieldMap Map<String, Object> options);

    /** 购彩平台按钮 */
    @GET("app/picture/buttonInfo")
    Observable<BaseResponse<ButtonInfoBean>> buttonInfo();

    /** 幽默猜测详情 */
    @FormUrlEncoded
    @POST("app/guess/detail")
    Observable<BaseResponse<GuessDetailBean>> guessDetail(@FieldMap Map<String, Object> options);

    /**
     * Unlike the picture listYear, this is a plain GET with no parameters, so it takes no options
     * map and needs no FormUrlEncoded annotation.
     */
    @GET("app/guess/listYear")
    Observable<BaseResponse<ListYearBean>> guessListYear();

    /**
     * Posts the options to app/guess/listPeriod and reuses ListPeriodBean, so the same period list
     * parsing serves the picture and the guess screens.
     */
    @FormUrlEncoded
    @POST("app/guess/listPeriod")
    Observable<BaseResponse<ListPeriodBean>> guessListPeriod(@FieldMap Map<String, Object> options);

    /** 投票 */
    @FormUrlEncoded
    @POST("app/vote/add")
    Observable<BaseResponse<VoteBean>> vote(@FieldMap Map<String, Object> options);

    /** 投票记录 */
    @FormUrlEncoded
    @POST("app/vote/record")
    Observable<BaseResponse<VoteRecordBean>> voteRecord(@FieldMap Map<String, Object> options);

    /** 点赞 (type 1 画库, 8 猜测, 6 评论) */
    @FormUrlEncoded
    @POST("app/gallery/thumbUp")
    Observable<BaseResponse> thumbUp(@FieldMap Map<String, Object> options);

    /** 收藏 */
    @FormUrlEncoded
    @POST("app/gallery/collect")
    Observable<BaseResponse> collect(@FieldMap Map<String, Object> options);

    /** 取消收藏 */
    @FormUrlEncoded
    @POST("app/gallery/collect/cancel")
    Observable<BaseResponse> collectCancel(@FieldMap Map<String, Object> options);

    /** 关注 */
    @FormUrlEncoded
    @POST("app/concern/add")
    Observable<BaseResponse> concern(@FieldMap Map<String, Object> options);

    /** 取消关注 */
    @FormUrlEncoded
    @POST("app/concern/cancel")
    Observable<BaseResponse> concernCancel(@FieldMap Map<String, Object> options);

    /** 详情页文字广告 */
    @FormUrlEncoded
    @POST("app/gallery/advert/list")
    Observable<BaseResponse<CommAdvertBean>> adList(@FieldMap Map<String, Object> options);

    /** 分享开始: 分享记录 */
    @FormUrlEncoded
    @POST("app/gallery/share/begin")
    Observable<BaseResponse<NewShareBean>> share(@FieldMap Map<String, Object> options);

    /** 分享成功 */
    @FormUrlEncoded
    @POST("app/gallery/share/success")
    Observable<BaseResponse> shareSuccess(@FieldMap Map<String, Object> options);

    /** 热门评论 */
    @FormUrlEncoded
    @POST("app/comment/listHot")
    Observable<BaseResponse<FindHotCommentBean>> hotComment(@FieldMap Map<String, Object> options);

    /** 最新评论 */
    @FormUrlEncoded
    @POST("app/comment/listLatest")
    Observable<BaseResponse<FindLatestCommentBean>> latestComment(@FieldMap Map<String, Object> options);

    /** 二级评论 (回复) 列表 */
    @FormUrlEncoded
    @POST("app/comment/listSecondComment")
    Observable<BaseResponse<AllCommentBean>> listSecondComment(@FieldMap Map<String, Object> options);

    /** 回复评论 */
    @FormUrlEncoded
    @POST("app/comment/add")
    Observable<BaseResponse<SubCommentListBean>> commitReply(@FieldMap Map<String, Object> options);

    /** 发表评论 */
    @FormUrlEncoded
    @POST("app/comment/add")
    Observable<BaseResponse<CommentListBean>> commitComment(@FieldMap Map<String, Object> options);

    /** 最近一期开奖 */
    @GET("app/lottery/lastRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(@Query("lotteryId") String lotteryId);

    /** 第三方游戏开奖地址 */
    @FormUrlEncoded
    @POST("app/game/open/url")
    Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> options);
}
