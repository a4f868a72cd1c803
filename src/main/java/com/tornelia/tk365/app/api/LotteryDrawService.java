/*
 * Retrofit declarations for the draw screens, each returning an RxJava Observable of BaseResponse.
 * Most calls post a caller-built map as form fields, while lotteryeDetail, accountMonthlyStat and
 * yearsList take a single field or none. Several responses are lists parsed straight from the data
 * array, such as recommends, videos, champion periods and champion rankings. The
 * app/lottery/lastRecord path is also declared in GalleryService as a GET with a query and in
 * MainScreenService with a single field, so editing this declaration leaves those callers
 * unchanged.
 */
package com.tornelia.tk365.app.api;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ArticleMarketRankBean;
import com.tornelia.tk365.mvp.model.bean.ChampionNumberListBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.InfoStatisticsBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListLotteryDateBean;
import com.tornelia.tk365.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.tk365.mvp.model.bean.ListYearsBean;
import com.tornelia.tk365.mvp.model.bean.LotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoDetailBean;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoRecordBean;
import com.tornelia.tk365.mvp.model.bean.LotteryeDetailBean;
import com.tornelia.tk365.mvp.model.bean.MonthlyStatBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The draw screens' calls: latest draw, draw history, draw videos, recommend lists, statistics,
 * monthly stats and the historical champions.
 */
public interface LotteryDrawService {

    //最新开奖记录
    @FormUrlEncoded
    @POST("app/lottery/lastRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(@FieldMap Map<String, Object> map);

    //开奖推荐
    @FormUrlEncoded
    @POST("app/lottery/recommend/list")
    Observable<BaseResponse<List<ListLotteryRecommendBean>>> listLotteryRecommend(@FieldMap Map<String, Object> map);

    //开奖回放
    @FormUrlEncoded
    @POST("app/lottery/video/list")
    Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(@FieldMap Map<String, Object> map);

    /**
     * Posts the map to app/lottery/video/detail and parses one LotteryVideoDetailBean; it pairs
     * with listLotteryVideo, whose records supply what the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("app/lottery/video/detail")
    Observable<BaseResponse<LotteryVideoDetailBean>> lotteryVideoDetail(@FieldMap Map<String, Object> map);

    //开奖记录
    @FormUrlEncoded
    @POST("app/lottery/history")
    Observable<BaseResponse<LotteryRecordBean>> lotteryHistory(@FieldMap Map<String, Object> map);

    //开奖详情
    @FormUrlEncoded
    @POST("app/lottery/detail")
    Observable<BaseResponse<LotteryeDetailBean>> lotteryeDetail(@Field("lotteryCode") String lotteryCode);

    //开奖日期
    @FormUrlEncoded
    @POST("app/lottery/date/list")
    Observable<BaseResponse<ListLotteryDateBean>> listLotteryDate(@FieldMap Map<String, Object> map);

    //广告
    @FormUrlEncoded
    @POST("app/advert/list")
    Observable<BaseResponse<CommAdvertBean>> adList(@FieldMap Map<String, Object> map);

    //资讯统计
    @FormUrlEncoded
    @POST("app/lottery/statistics")
    Observable<BaseResponse<InfoStatisticsBean>> infoStatistics(@FieldMap Map<String, Object> map);

    /**
     * A POST with no body: it carries no FormUrlEncoded annotation because Retrofit refuses a
     * form-encoded method that has no field.
     */
    @POST("app/lottery/years")
    Observable<BaseResponse<ListYearsBean>> yearsList();

    //月度报表
    @FormUrlEncoded
    @POST("app/my/monthlyStat")
    Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(@Field("token") String token);

    //历史冠军
    @FormUrlEncoded
    @POST("app/market/champion/periods")
    Observable<BaseResponse<List<ChampionNumberListBean>>> championPeriods(@FieldMap Map<String, Object> map);

    /**
     * Posts the map to app/market/champion/list and parses the data as a list of
     * ArticleMarketRankBean; championPeriods above returns the periods the caller can choose from
     * first.
     */
    @FormUrlEncoded
    @POST("app/market/champion/list")
    Observable<BaseResponse<List<ArticleMarketRankBean>>> championList(@FieldMap Map<String, Object> map);
}
