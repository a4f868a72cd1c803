/*
 * Dagger component at fragment scope that injects ActivityListFragment, using ActivityListModule
 * and depending on AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.ActivityListModule;
import com.tornelia.tk365.mvp.contract.ActivityListContract;
import com.tornelia.tk365.mvp.ui.fragment.ActivityListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ActivityListModule.class, dependencies = AppComponent.class)
public interface ActivityListComponent {
    void inject(ActivityListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ActivityListComponent.Builder view(ActivityListContract.View view);

        ActivityListComponent.Builder appComponent(AppComponent appComponent);

        ActivityListComponent build();
    }
}
