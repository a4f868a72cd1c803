/*
 * Fragment-scoped graph for LotteryVideoRecordChildFragment: LotteryVideoRecordChildModule, the
 * bound contract view and AppComponent are combined by build(), and inject() then fills the
 * fragment's annotated members.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LotteryVideoRecordChildModule;
import com.tornelia.tk365.mvp.contract.LotteryVideoRecordChildContract;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoRecordChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LotteryVideoRecordChildModule.class, dependencies = AppComponent.class)
public interface LotteryVideoRecordChildComponent {
    /**
     * A separate component per fragment instance keeps FragmentScope objects apart; reusing one
     * component for several fragments would make them share scoped objects.
     */
    void inject(LotteryVideoRecordChildFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryVideoRecordChildComponent.Builder view(LotteryVideoRecordChildContract.View view);

        LotteryVideoRecordChildComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoRecordChildComponent build();
    }
}
