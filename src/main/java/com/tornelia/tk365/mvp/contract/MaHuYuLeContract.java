/*
 * Defines a game screen with four separate requests: a game list, a game launch URL, a banner by
 * position, and an account reminder popup list. Each model observable has its own view callback,
 * so results arrive independently.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MaHuYuLeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives the URL as a plain string, unwrapped from the BaseResponse<String> returned by
         * gameOpenUrl.
         */
        void getGameOpenUrl(String url);
        /**
         * isRefresh travels with the list so the same callback serves refresh and further pages.
         */
        void getGameList(MuHuYuLeBean bean, boolean isRefresh);

        void getIndexBannerSuccess(IndexBanner banner);

        void getCompanyAccountRemindPopListSuccess(IndexNoticeBean banner);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The payload is a bare string rather than a bean.
         */
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> msg);

        /**
         * Selects the banner by a position string, not a map.
         */
        Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String position);

        Observable<BaseResponse<MuHuYuLeBean>> requestGameList(@FieldMap Map<String, Object> msg);

        /**
         * Its payload type matches getCompanyAccountRemindPopListSuccess, which takes an
         * IndexNoticeBean even though the parameter is named banner.
         */
        Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String, Object> msg);
    }
}
