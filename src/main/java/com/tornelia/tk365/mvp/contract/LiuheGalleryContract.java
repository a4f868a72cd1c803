/*
 * Runs one search request with an options map and hands the resulting ListPictureTypeBean to the
 * View's success callback.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ListPictureTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能描述:六合画库
 */

public interface LiuheGalleryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void success(ListPictureTypeBean data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {

        /**
         * String keys with Object values, so any value type can be passed.
         */
        Observable<BaseResponse<ListPictureTypeBean>> getObserable_search(Map<String, Object> options);
    }
}
