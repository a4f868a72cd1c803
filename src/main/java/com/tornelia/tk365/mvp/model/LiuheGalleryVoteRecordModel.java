/*
 * Serves the vote-record screen: year and period lists, a detail looked up either directly or by
 * period, casting a vote and loading the vote record. Each method gets GalleryService from the
 * repository manager and forwards the caller's options map. Nothing is cached, so a vote does not
 * by itself refresh an earlier detail or record result; the caller has to request them again to
 * see the change.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.GalleryService;
import com.tornelia.tk365.mvp.contract.LiuheGalleryVoteRecordContract;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 六合画库：画库投票记录. Every call goes to GalleryService.
 */
public class LiuheGalleryVoteRecordModel extends BaseModel implements LiuheGalleryVoteRecordContract.Model {

    @Inject
    public LiuheGalleryVoteRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private GalleryService service() {
        return mRepositoryManager.obtainRetrofitService(GalleryService.class);
    }

    @Override
    public Observable<BaseResponse<ListYearBean>> getObserable_listYear(Map<String, Object> options) {
        return service().listYear(options);
    }

    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> options) {
        return service().listPeriod(options);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> options) {
        return service().detail(options);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> options) {
        // Yields the same DetailBean type as the detail call, so both results can be handled
        // alike. Only the service method differs, and the lookup keys come from the caller's map.
        return service().getByPeriod(options);
    }

    @Override
    public Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> options) {
        // Casting a vote and reading the record are separate requests; the VoteBean reply is not
        // merged into any record here.
        return service().vote(options);
    }

    @Override
    public Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> options) {
        return service().voteRecord(options);
    }
}
