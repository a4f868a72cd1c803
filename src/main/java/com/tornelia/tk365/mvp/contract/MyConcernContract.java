/*
 * Defines follow-list requests: the user's own list, another user's list and cancelling a follow.
 * Both list observables return MyConcernBean, so either list can feed the same success callback.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.MyConcernBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MyConcernContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void success(MyConcernBean bean, boolean isLoadMore);
        /**
         * Takes no arguments, matching the untyped response of getObservableConcernCancel.
         */
        void concernCancelSuccess();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Returns the same bean type as userHomePageConcernList.
         */
        Observable<BaseResponse<MyConcernBean>> getObserable_concernList(Map<String,Object> map);
        //取消关注
        Observable<BaseResponse> getObservableConcernCancel(Map map);
        //他的关注列表
        Observable<BaseResponse<MyConcernBean>> userHomePageConcernList(@FieldMap Map<String,Object> map);
    }
}
