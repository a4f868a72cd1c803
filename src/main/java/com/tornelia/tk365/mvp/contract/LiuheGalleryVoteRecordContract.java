/*
 * Declares the year, period, detail, vote and vote-record requests of a gallery vote screen and
 * the six View callbacks that take their payloads. Both getObserable_detail and
 * getObserable_getByPeriod yield a DetailBean, so the caller must route each one to detailSuccess
 * or getByPeriodSuccess itself.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能描述:六合画库：画库投票记录
 */

public interface LiuheGalleryVoteRecordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void listYearSuccess(ListYearBean data);

        void listPeriodSuccess(ListPeriodBean data);

        void detailSuccess(DetailBean data);

        void voteSuccess(VoteBean data);

        void voteRecordSuccess(VoteRecordBean data);

        void getByPeriodSuccess(DetailBean data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {
        /**
         * Each request here takes a Map<String, Object> of options, and none takes typed
         * arguments.
         */
        Observable<BaseResponse<ListYearBean>> getObserable_listYear(Map<String, Object> options);

        Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> options);

        Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> options);

        Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> options);

        /**
         * getObserable_vote and getObserable_voteRecord return different beans, VoteBean and
         * VoteRecordBean, matching voteSuccess and voteRecordSuccess.
         */
        Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> options);

        Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> options);
    }
}
