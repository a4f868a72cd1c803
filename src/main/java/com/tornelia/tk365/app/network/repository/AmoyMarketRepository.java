/*
 * Lazily created, process-wide holder of one AmoyMarketApiService proxy that runs market requests
 * for callers. Each public method calls one service endpoint, passes the resulting Observable
 * through a new ProgressDialogObservableTransformer and subscribes the caller's observer right
 * away, so the request starts during the call. The methods return nothing: results and errors
 * reach the caller only through that observer. Several methods read the saved "token" string from
 * SPUtils on every call and pass it either as an argument or as a map entry.
 */
package com.tornelia.tk365.app.network.repository;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.AmoyMarketApiService;
import com.tornelia.tk365.app.network.RetrofitClient;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.network.transformer.ProgressDialogObservableTransformer;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.ArticleMarketHelp;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.SellingHistoryBean;
import com.tornelia.tk365.mvp.model.bean.TreasureHuntBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyHomeBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyNoticListBean;

import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

public class AmoyMarketRepository {

    /**
     * volatile makes the double-checked locking in getInstance work, so a thread that sees a
     * non-null instance also sees its fully assigned service field.
     */
    private static volatile AmoyMarketRepository instance;

    AmoyMarketApiService mAmoyMarketService;

    private AmoyMarketRepository() {
        // The service is created once here and shared by every request method.
        this.mAmoyMarketService = RetrofitClient.getInstance().create(AmoyMarketApiService.class);
    }

    public static AmoyMarketRepository getInstance() {
        // The first check skips locking once the instance exists; the second check, under the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AmoyMarketRepository.class) {
                if (instance == null) {
                    instance = new AmoyMarketRepository();
                }
            }
        }
        return instance;
    }

    public void articleMarketIndex(Observer<? super BaseResponse<AmoyHomeBean>> observer) {
        // The token is read on each call rather than cached, so a token saved after login is used
        // from the next request on.
        mAmoyMarketService.articleMarketIndex(SPUtils.getInstance().getString("token"))
                .compose(new ProgressDialogObservableTransformer<BaseResponse<AmoyHomeBean>>())
                .subscribe(observer);
    }

    /**
     * Like articleMarketIndex, this uses the transformer's no-argument constructor, so no
     * InterfaceRequestStatus is passed to it.
     */
    public void articleMarketNoticeList(Observer<? super BaseResponse<AmoyNoticListBean>> observer) {
        mAmoyMarketService.articleMarketNoticeList(SPUtils.getInstance().getString("token"))
                .compose(new ProgressDialogObservableTransformer<BaseResponse<AmoyNoticListBean>>())
                .subscribe(observer);
    }

    /**
     * This request carries no token.
     */
    public void getLotterySwitchButton(InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<List<DialogLotteryButtonListBean>>> observer) {
        mAmoyMarketService.getLotterySwitchButton()
                .compose(new ProgressDialogObservableTransformer<BaseResponse<List<DialogLotteryButtonListBean>>>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void getHelp(InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<ArticleMarketHelp>> observer) {
        mAmoyMarketService.getHelp()
                .compose(new ProgressDialogObservableTransformer<BaseResponse<ArticleMarketHelp>>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void getListMarketArticleSellRecord(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<List<SellingHistoryBean>>> observer) {
        // This writes into the caller's map, replacing any "token" entry already there. A null map
        // throws NullPointerException, and an unmodifiable map rejects the put with
        // UnsupportedOperationException before any request is made.
        map.put("token", SPUtils.getInstance().getString("token"));
        mAmoyMarketService.getListMarketArticleSellRecord(map)
                .compose(new ProgressDialogObservableTransformer<BaseResponse<List<SellingHistoryBean>>>(interfaceRequestStatus))
                .subscribe(observer);
    }

    public void getTreasureHuntList(Map<String, Object> map, InterfaceRequestStatus interfaceRequestStatus, Observer<? super BaseResponse<List<TreasureHuntBean>>> observer) {
        // The same rules apply as in getListMarketArticleSellRecord: the caller's map is changed
        // and must accept the put.
        map.put("token", SPUtils.getInstance().getString("token"));
        mAmoyMarketService.getTreasureHuntList(map)
                .compose(new ProgressDialogObservableTransformer<BaseResponse<List<TreasureHuntBean>>>(interfaceRequestStatus))
                .subscribe(observer);
    }

}
