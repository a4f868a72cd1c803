/*
 * Activity-scoped Dagger graph for MaHuYuLeActivity, built from MaHuYuLeModule, the bound
 * MaHuYuLeContract.View and AppComponent; inject() then assigns the activity's injected members.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MaHuYuLeModule;
import com.tornelia.tk365.mvp.contract.MaHuYuLeContract;
import com.tornelia.tk365.mvp.ui.activity.MaHuYuLeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MaHuYuLeModule.class, dependencies = AppComponent.class)
public interface MaHuYuLeComponent {
    void inject(MaHuYuLeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MaHuYuLeComponent.Builder view(MaHuYuLeContract.View view);

        /**
         * Exposes only what AppComponent declares; leaving it unset makes build() throw
         * IllegalStateException.
         */
        MaHuYuLeComponent.Builder appComponent(AppComponent appComponent);

        MaHuYuLeComponent build();
    }
}
