/*
 * Maps LiuheGalleryContract.Model to LiuheGalleryModel for any Dagger component that includes this
 * module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LiuheGalleryContract;
import com.tornelia.tk365.mvp.model.LiuheGalleryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiuheGalleryModule {

    @Binds
    abstract LiuheGalleryContract.Model bindLiuheGalleryModel(LiuheGalleryModel model);
}
