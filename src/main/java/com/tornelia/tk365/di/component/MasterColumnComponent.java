/*
 * Activity-scoped Dagger component whose inject target is ArticleActivity, built from
 * MasterColumnModule, the bound MasterColumnContract.View and AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MasterColumnModule;
import com.tornelia.tk365.mvp.contract.MasterColumnContract;
import com.tornelia.tk365.mvp.ui.activity.ArticleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MasterColumnModule.class, dependencies = AppComponent.class)
public interface MasterColumnComponent {
    /**
     * Callers pass an ArticleActivity here, not a type named after MasterColumn; the view given to
     * the builder is bound as MasterColumnContract.View.
     */
    void inject(ArticleActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MasterColumnComponent.Builder view(MasterColumnContract.View view);

        MasterColumnComponent.Builder appComponent(AppComponent appComponent);

        MasterColumnComponent build();
    }
}
