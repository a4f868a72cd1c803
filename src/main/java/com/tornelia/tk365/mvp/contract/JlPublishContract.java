/*
 * Loads article content and submits a publish request, reporting through three View callbacks.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ArticleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能描述:发布神图
 */

public interface JlPublishContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * getSuccess and getSuccess2 both take the ArticleBean from getObserableArticleConent, so
         * the caller picks which one a response goes to.
         */
        void getSuccess(ArticleBean data);

        void getSuccess2(ArticleBean data);

        void commitSuccess();
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {

        Observable<BaseResponse<ArticleBean>> getObserableArticleConent(Map map);

        Observable<BaseResponse> getObserableJlcommit(Map map);
    }
}
