/*
 * Runs the gallery's search by calling GalleryService.listPictureType with the caller's options
 * map and returning that Observable unchanged.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.GalleryService;
import com.tornelia.tk365.mvp.contract.LiuheGalleryContract;
import com.tornelia.tk365.mvp.model.bean.ListPictureTypeBean;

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
        // The request sent is the picture-type listing. Search terms reach the server only as
        // entries the caller puts in the options map.
        return service().listPictureType(options);
    }
}
