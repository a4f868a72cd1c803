/*
 * Builds the activity-scoped Dagger graph for LotteryDateActivity by pairing LotteryDateModule
 * with AppComponent and binding the screen's LotteryDateContract.View, then injects the activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LotteryDateModule;
import com.tornelia.tk365.mvp.contract.LotteryDateContract;
import com.tornelia.tk365.mvp.ui.activity.LotteryDateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LotteryDateModule.class, dependencies = AppComponent.class)
public interface LotteryDateComponent {
    void inject(LotteryDateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryDateComponent.Builder view(LotteryDateContract.View view);

        /**
         * AppComponent supplies the app-wide objects this graph depends on; build() throws
         * IllegalStateException if it is missing.
         */
        LotteryDateComponent.Builder appComponent(AppComponent appComponent);

        LotteryDateComponent build();
    }
}
