/*
 * Activity-scoped Dagger component for LotteryVideoRecordPlayActivity; the builder receives the
 * LotteryVideoRecordPlayContract.View and AppComponent, build() combines them with
 * LotteryVideoRecordPlayModule and inject() populates the activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LotteryVideoRecordPlayModule;
import com.tornelia.tk365.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LotteryVideoRecordPlayModule.class, dependencies = AppComponent.class)
public interface LotteryVideoRecordPlayComponent {
    void inject(LotteryVideoRecordPlayActivity activity);

    /**
     * Both setters are required; omitting either makes build() throw IllegalStateException, and
     * each setter returns the builder so calls can be chained.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryVideoRecordPlayComponent.Builder view(LotteryVideoRecordPlayContract.View view);

        LotteryVideoRecordPlayComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoRecordPlayComponent build();
    }
}
