/*
 * Binds LiuheGalleryDetailModel as LiuheGalleryDetailContract.Model, so the interface can be
 * injected without naming the concrete model.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.tk365.mvp.model.LiuheGalleryDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiuheGalleryDetailModule {

    @Binds
    abstract LiuheGalleryDetailContract.Model bindLiuheGalleryDetailModel(LiuheGalleryDetailModel model);
}
