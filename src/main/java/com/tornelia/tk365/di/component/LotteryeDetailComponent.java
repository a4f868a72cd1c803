/*
 * Wires LotteryeDetailActivity into Dagger by building an activity-scoped graph from
 * LotteryeDetailModule, the bound LotteryeDetailContract.View and AppComponent, then injecting the
 * activity's fields.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LotteryeDetailModule;
import com.tornelia.tk365.mvp.contract.LotteryeDetailContract;
import com.tornelia.tk365.mvp.ui.activity.LotteryeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Objects scoped with ActivityScope live as long as this component instance, not longer.
 */
@ActivityScope
@Component(modules = LotteryeDetailModule.class, dependencies = AppComponent.class)
public interface LotteryeDetailComponent {
    void inject(LotteryeDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryeDetailComponent.Builder view(LotteryeDetailContract.View view);

        LotteryeDetailComponent.Builder appComponent(AppComponent appComponent);

        LotteryeDetailComponent build();
    }
}
