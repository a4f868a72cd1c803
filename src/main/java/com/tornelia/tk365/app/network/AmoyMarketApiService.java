package com.tornelia.tk365.app.network;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ArticleMarketHelp;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.SellingHistoryBean;
import com.tornelia.tk365.mvp.model.bean.TreasureHuntBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyHomeBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyNoticListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Market (六合市场), help and discount-list requests (AmoyMarketRepository).
 */
public interface AmoyMarketApiService {

    /** 市场首页统计 */
    @GET("app/market/index")
    Observable<BaseResponse<AmoyHomeBean>> articleMarketIndex(@Query("token") String token);

    /** 市场公告 */
    @GET("app/market/notice/list")
    Observable<BaseResponse<AmoyNoticListBean>> articleMarketNoticeList(@Query("token") String token);

    /** 彩种切换按钮 */
    @GET("app/market/lottery/switchButton")
    Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton();

    /** 帮助说明 */
    @GET("app/market/help")
    Observable<BaseResponse<ArticleMarketHelp>> getHelp();

    /** 卖料记录 (pageNum, pageSize, token) */
    @GET("app/market/article/sellRecord")
    Observable<BaseResponse<List<SellingHistoryBean>>> getListMarketArticleSellRecord(@QueryMap Map<String, Object> map);

    /** 网址大全 / 担保平台 (type 1 / 2, pageNum, token) */
    @GET("app/discounts/treasureHunt/list")
    Observable<BaseResponse<List<TreasureHuntBean>>> getTreasureHuntList(@QueryMap Map<String, Object> map);
}
