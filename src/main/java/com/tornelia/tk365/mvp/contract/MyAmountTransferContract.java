/*
 * Defines an amount transfer screen. The model loads the transfer page by token and performs a
 * transfer from a parameter map. The page bean and a result string reach the view through separate
 * callbacks.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.AmountTransferBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface MyAmountTransferContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getAmountTransferPageSuccess(AmountTransferBean bean);

        /**
         * Receives a string, while bgAmountTransfer returns an untyped BaseResponse, so the string
         * must be drawn from that response.
         */
        void getBgAmountTransferSuccess(String success);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //数额转换页面
        Observable<BaseResponse<AmountTransferBean>> getAmountTransferPage(@Field("token") String token);
        //数额转换
        Observable<BaseResponse> bgAmountTransfer(@FieldMap Map<String,Object> msg);

    }
}
