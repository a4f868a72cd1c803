/*
 * Builds the activity-scoped graph behind LiuheGalleryDetailActivity, combining
 * LiuheGalleryDetailModule, the LiuheGalleryDetailContract.View given to the builder and the
 * AppComponent, then injecting the activity.
 */
package com.tornelia.tk365.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.tk365.di.module.LiuheGalleryDetailModule;
import com.tornelia.tk365.mvp.contract.LiuheGalleryDetailContract;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 六合画库：画库详情: gives LiuheGalleryDetailActivity its presenter.
 */
@ActivityScope
@Component(modules = LiuheGalleryDetailModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryDetailComponent {
    void inject(LiuheGalleryDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is shared by every binding in this graph that asks for
         * LiuheGalleryDetailContract.View, and null is rejected with a NullPointerException.
         */
        @BindsInstance
        LiuheGalleryDetailComponent.Builder view(LiuheGalleryDetailContract.View view);

        LiuheGalleryDetailComponent.Builder appComponent(AppComponent appComponent);

        LiuheGalleryDetailComponent build();
    }
}
