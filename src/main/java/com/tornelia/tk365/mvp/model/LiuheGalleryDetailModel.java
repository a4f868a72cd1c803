/*
 * Feeds the gallery detail screen with its year list, period list, recommended pictures and button
 * info. Each method passes through to the inherited service() and returns that Observable as is.
 * The year and period requests are independent here: any link between a chosen year and the period
 * request is built by the caller in the map.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.tk365.mvp.model.bean.ButtonInfoBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 六合画库：画库详情: its own calls; the shared ones are in GalleryDetailBaseModel.
 */
public class LiuheGalleryDetailModel extends GalleryDetailBaseModel implements LiuheGalleryDetailContract.Model {

    @Inject
    public LiuheGalleryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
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
    public Observable<BaseResponse<DetailImgRecommendBaseBean>> recommendPicture(Map<String, Object> options) {
        return service().recommendPicture(options);
    }

    @Override
    public Observable<BaseResponse<ButtonInfoBean>> getButtonInfo() {
        // Button info takes no input, so it is the same request whichever detail is shown.
        return service().buttonInfo();
    }
}
