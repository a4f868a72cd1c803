/*
 * Binds LiuheGalleryVoteRecordModel to LiuheGalleryVoteRecordContract.Model; the return type is
 * the key, and the parameter is the implementation Dagger builds.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LiuheGalleryVoteRecordContract;
import com.tornelia.tk365.mvp.model.LiuheGalleryVoteRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiuheGalleryVoteRecordModule {

    @Binds
    abstract LiuheGalleryVoteRecordContract.Model bindLiuheGalleryVoteRecordModel(LiuheGalleryVoteRecordModel model);
}
