/*
 * Fragment-scoped component for LotteryVideoZBXGFragment that joins LotteryVideoZBXGModule with
 * AppComponent; the builder's view() and appComponent() must both be called before build(), then
 * inject() fills the fragment.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LotteryVideoZBXGModule;
import com.tornelia.tk365.mvp.contract.LotteryVideoZBXGContract;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoZBXGFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LotteryVideoZBXGModule.class, dependencies = AppComponent.class)
public interface LotteryVideoZBXGComponent {
    void inject(LotteryVideoZBXGFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Any binding in this graph requesting LotteryVideoZBXGContract.View receives exactly this
         * object.
         */
        @BindsInstance
        LotteryVideoZBXGComponent.Builder view(LotteryVideoZBXGContract.View view);

        LotteryVideoZBXGComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoZBXGComponent build();
    }
}
