/*
 * Defines the main screen's requests: version info, a system notice, a game background URL and an
 * account reminder popup. Each model observable feeds its own view callback. The view also exposes
 * an RxPermissions instance.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives the version bean fetched by getObserableVersion, which takes the version as a
         * string.
         */
        void successVersion(VersionBean bean);

        /**
         * Uses the same IndexNoticeBean type as getCompanyAccountRemindPopListSuccess but is a
         * separate callback, so the two results stay apart.
         */
        void getIndexNoticeSuccess(IndexNoticeBean noticeBean);


        /**
         * Receives the bare URL string from appGameBgUrl.
         */
        void getAppGameBgUrl(String url);

        /**
         * Lets the caller obtain RxPermissions from the view to request runtime permissions.
         */
        RxPermissions getRxPermissions();

        void getCompanyAccountRemindPopListSuccess(IndexNoticeBean noticeBean);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取版本信息
        Observable<BaseResponse<VersionBean>> getObserableVersion(String version);
        //首页系统公告
        Observable<BaseResponse<IndexNoticeBean>> getObserableIndexNotice(String position);
        //获取游戏背景图片
        Observable<BaseResponse<String>> appGameBgUrl(@FieldMap Map<String,Object> msg);
        //账号提醒弹窗
        Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String,Object> msg);
    }
}
