/*
 * Fetches a list of game lines and a game open URL, passing each result to its own View callback.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.LineListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * 功能描述:我的游戏页面，点击游戏线路，进入游戏页面的,线路数据的展示的Contract
 */

public interface LineListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取游线路列表数据
        void getMyGameLineList(List<LineListBean> data);

        //获取第三方游戏的打开地址
        void getGameOpenUrl(String data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        /**
         * Takes no parameters, and its payload is already a List<LineListBean>, the type
         * getMyGameLineList takes unchanged.
         */
        Observable<BaseResponse<List<LineListBean>>> myGameLineList();

        /**
         * The String payload is what getGameOpenUrl receives.
         */
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> options);
    }
}
