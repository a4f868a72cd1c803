/*
 * Fragment-scoped Dagger graph for MineFragment, built from MineModule, the bound
 * MineContract.View and AppComponent, then injected into the fragment.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MineModule;
import com.tornelia.tk365.mvp.contract.MineContract;
import com.tornelia.tk365.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope objects last as long as this component, so each fragment instance needs its own
 * build.
 */
@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineComponent.Builder view(MineContract.View view);

        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
