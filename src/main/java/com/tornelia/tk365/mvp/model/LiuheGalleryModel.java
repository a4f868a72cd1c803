package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.GalleryService;
import com.tornelia.tk365.mvp.contract.LiuheGalleryContract;
import com.tornelia.tk365.mvp.model.bean.ButtonInfoBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListPictureTypeBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 六合画库. Every call goes to GalleryService.
 */
public class LiuheGalleryModel extends BaseModel implements LiuheGalleryContract.Model {

    @Inject
    public LiuheGalleryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private GalleryService service() {
        return mRepositoryManager.obtainRetrofitService(GalleryService.class);
    }

    @Override
    public Observable<BaseResponse<ListPictureTypeBean>> getObserable_search(Map<String, Object> options) {
        return service().listPictureType(options);
    }
}
