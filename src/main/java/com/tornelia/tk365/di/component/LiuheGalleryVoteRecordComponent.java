/*
 * Dagger component for LiuheGalleryVoteRecordActivity: LiuheGalleryVoteRecordModule is combined
 * with AppComponent under activity scope, and the builder needs the view and AppComponent set
 * before build() returns a graph for inject().
 */
package com.tornelia.tk365.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.tk365.di.module.LiuheGalleryVoteRecordModule;
import com.tornelia.tk365.mvp.contract.LiuheGalleryVoteRecordContract;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryVoteRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 六合画库：画库投票记录: gives LiuheGalleryVoteRecordActivity its presenter.
 */
@ActivityScope
@Component(modules = LiuheGalleryVoteRecordModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryVoteRecordComponent {
    void inject(LiuheGalleryVoteRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LiuheGalleryVoteRecordComponent.Builder view(LiuheGalleryVoteRecordContract.View view);

        LiuheGalleryVoteRecordComponent.Builder appComponent(AppComponent appComponent);

        LiuheGalleryVoteRecordComponent build();
    }
}
