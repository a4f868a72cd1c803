/*
 * Defines one discount list request. The model takes a parameter map, and the view receives the
 * unwrapped list bean.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.MyDiscountsListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * @describe 我的优惠券Contract
 */
public interface MyDiscountsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Has no refresh or load-more flag, so the view treats each result as the whole list.
         */
        void getMyDiscountList(MyDiscountsListBean bean);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取我的优惠券列表
        Observable<BaseResponse<MyDiscountsListBean>> myDiscountList(@FieldMap Map<String, Object> map);

    }
}
