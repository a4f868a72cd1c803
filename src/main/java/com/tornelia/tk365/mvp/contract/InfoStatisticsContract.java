/*
 * Connects three model requests (statistics by options map, a years list and an ad list) to the
 * three View callbacks that take InfoStatisticsBean, ListYearsBean and CommAdvertBean.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.InfoStatisticsBean;
import com.tornelia.tk365.mvp.model.bean.ListYearsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能描述:资讯统计
 */

public interface InfoStatisticsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getDataSuccess(InfoStatisticsBean infoStatisticsBean);

        /**
         * Despite its name this is a callback: it receives the ListYearsBean from
         * getObservableYearsList.
         */
        void getYearsList(ListYearsBean data);

        void getAdListSuccess(CommAdvertBean data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        Observable<BaseResponse<InfoStatisticsBean>> getObservableInfoStatisticsList(Map options);

        Observable<BaseResponse<ListYearsBean>> getObservableYearsList();

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> options);
    }
}
