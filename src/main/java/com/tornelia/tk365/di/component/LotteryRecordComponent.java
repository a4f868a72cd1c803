/*
 * Dagger component that injects LotteryHistoryActivity using LotteryRecordModule, the bound
 * LotteryRecordContract.View and AppComponent, all under activity scope.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LotteryRecordModule;
import com.tornelia.tk365.mvp.contract.LotteryRecordContract;
import com.tornelia.tk365.mvp.ui.activity.LotteryHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LotteryRecordModule.class, dependencies = AppComponent.class)
public interface LotteryRecordComponent {
    /**
     * The injection target is LotteryHistoryActivity even though the module and contract carry the
     * LotteryRecord name; callers must pass that activity type.
     */
    void inject(LotteryHistoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryRecordComponent.Builder view(LotteryRecordContract.View view);

        LotteryRecordComponent.Builder appComponent(AppComponent appComponent);

        LotteryRecordComponent build();
    }
}
