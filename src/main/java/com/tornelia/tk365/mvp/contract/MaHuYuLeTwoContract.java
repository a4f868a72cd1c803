/*
 * Defines a game screen that requests a banner, a game list, a game launch URL and an account
 * balance. Each model observable feeds its own view callback. Two of the requests return bare
 * strings instead of beans.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MaHuYuLeTwoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getGameList(MuHuYuLeBean bean, boolean isRefresh);

        void getIndexBannerSuccess(IndexBanner banner);

        //游戏url
        void getGameOpenUrl(String url);

        /**
         * The balance arrives as a string, so any numeric handling is left to the view.
         */
        void getAmountBalanceSuccess(String amount);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Looked up by a position string, not a parameter map.
         */
        Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String position);

        Observable<BaseResponse<MuHuYuLeBean>> requestGameList(@FieldMap Map<String, Object> msg);

        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> msg);

        /**
         * Returns the balance as BaseResponse<String>, unwrapped into getAmountBalanceSuccess.
         */
        Observable<BaseResponse<String>> getAmountBalance(@FieldMap Map<String, Object> msg);
    }
}
