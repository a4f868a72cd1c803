/*
 * Builds the activity-scoped graph for MaHuYuLeTwoActivity, separate from MaHuYuLeComponent, using
 * MaHuYuLeTwoModule, its own contract view and AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MaHuYuLeTwoModule;
import com.tornelia.tk365.mvp.contract.MaHuYuLeTwoContract;
import com.tornelia.tk365.mvp.ui.activity.MaHuYuLeTwoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MaHuYuLeTwoModule.class, dependencies = AppComponent.class)
public interface MaHuYuLeTwoComponent {
    /**
     * Only MaHuYuLeTwoActivity is accepted, so its scoped objects are not drawn from the MaHuYuLe
     * component.
     */
    void inject(MaHuYuLeTwoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MaHuYuLeTwoComponent.Builder view(MaHuYuLeTwoContract.View view);

        MaHuYuLeTwoComponent.Builder appComponent(AppComponent appComponent);

        MaHuYuLeTwoComponent build();
    }
}
