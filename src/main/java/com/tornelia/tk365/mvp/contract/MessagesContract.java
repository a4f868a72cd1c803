/*
 * Defines one notice list request. The model takes a parameter map, and the view receives the list
 * bean with a refresh flag.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.NoticeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @describe 消息通知
 */
public interface MessagesContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * isRefresh comes with the bean so the same callback handles refresh and later loads.
         */
        void success(NoticeListBean bean, boolean isRefresh);
    }


 //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paging and filter values go in the map, since there is no other parameter.
         */
        Observable<BaseResponse<NoticeListBean>> getObserable_noticeList(Map<String, Object> map);


    }
}
