/*
 * Declares the two halves of the discovery 推荐 page. The model turns a parameter map into an
 * observable response holding one feed page, and the view receives that page together with its
 * page number.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.FindFragmentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 发现--推荐
 */
public interface FindRecommendContract {
    interface View extends IView {
        void getDataSuccess(FindFragmentBean result, int pageNum);
    }

    interface Model extends IModel {
        Observable<BaseResponse<FindFragmentBean>> getObservableFindData(Map<String, Object> map);
    }
}
