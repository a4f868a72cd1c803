/*
 * Supplies GPCFragment with its dependencies by combining GPCModule with the application-wide
 * AppComponent under fragment scope.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.GPCModule;
import com.tornelia.tk365.mvp.contract.GPCContract;
import com.tornelia.tk365.mvp.ui.fragment.GPCFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = GPCModule.class, dependencies = AppComponent.class)
public interface GPCComponent {
    void inject(GPCFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GPCComponent.Builder view(GPCContract.View view);

        /**
         * Required: build() throws IllegalStateException if this setter or view() was never
         * called.
         */
        GPCComponent.Builder appComponent(AppComponent appComponent);

        GPCComponent build();
    }
}
