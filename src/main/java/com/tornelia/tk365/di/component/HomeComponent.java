/*
 * Fragment-scoped graph for HomeFragment: HomeModule's bindings, the bound HomeContract.View and
 * the types AppComponent exposes are combined, then injected into the fragment.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.HomeModule;
import com.tornelia.tk365.mvp.contract.HomeContract;
import com.tornelia.tk365.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    /**
     * Only HomeFragment is the target type; a subclass passed here gets only the members declared
     * on HomeFragment and its supertypes.
     */
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
