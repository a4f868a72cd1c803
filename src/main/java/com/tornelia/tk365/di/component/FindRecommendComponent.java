/*
 * Builds a fragment-scoped Dagger graph for FindRecommendFragment from FindRecommendModule plus
 * what AppComponent exposes; the fragment obtains it through the builder and then calls inject().
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.FindRecommendModule;
import com.tornelia.tk365.mvp.contract.FindRecommendContract;
import com.tornelia.tk365.mvp.ui.fragment.FindRecommendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked FragmentScope are created once per built component, so each fragment instance
 * should build its own component.
 */
@FragmentScope
@Component(modules = FindRecommendModule.class, dependencies = AppComponent.class)
public interface FindRecommendComponent {
    void inject(FindRecommendFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FindRecommendComponent.Builder view(FindRecommendContract.View view);

        FindRecommendComponent.Builder appComponent(AppComponent appComponent);

        FindRecommendComponent build();
    }
}
