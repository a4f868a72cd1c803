/*
 * Dagger component built per LiuheGalleryActivity from LiuheGalleryModule and AppComponent; the
 * activity's view goes into the builder and inject() then delivers the graph's objects to the
 * activity.
 */
package com.tornelia.tk365.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.tk365.di.module.LiuheGalleryModule;
import com.tornelia.tk365.mvp.contract.LiuheGalleryContract;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 六合画库: gives LiuheGalleryActivity its presenter.
 */
@ActivityScope
@Component(modules = LiuheGalleryModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryComponent {
    void inject(LiuheGalleryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LiuheGalleryComponent.Builder view(LiuheGalleryContract.View view);

        /**
         * Left unset, this makes build() throw IllegalStateException, since the component declares
         * AppComponent as a dependency.
         */
        LiuheGalleryComponent.Builder appComponent(AppComponent appComponent);

        LiuheGalleryComponent build();
    }
}
