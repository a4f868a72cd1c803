/*
 * Builds the fragment-scoped Dagger graph for LotteryVideoZBFragment from LotteryVideoZBModule and
 * AppComponent, with the fragment's LotteryVideoZBContract.View bound as an instance.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LotteryVideoZBModule;
import com.tornelia.tk365.mvp.contract.LotteryVideoZBContract;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoZBFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LotteryVideoZBModule.class, dependencies = AppComponent.class)
public interface LotteryVideoZBComponent {
    /**
     * A subclass passed here only receives the members declared on LotteryVideoZBFragment and its
     * supertypes.
     */
    void inject(LotteryVideoZBFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryVideoZBComponent.Builder view(LotteryVideoZBContract.View view);

        LotteryVideoZBComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoZBComponent build();
    }
}
