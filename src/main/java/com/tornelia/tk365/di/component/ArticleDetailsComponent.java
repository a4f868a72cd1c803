/*
 * Dagger component at activity scope that injects ArticleDetailsActivity, using
 * ArticleDetailsModule and depending on AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.ArticleDetailsModule;
import com.tornelia.tk365.mvp.contract.ArticleDetailsContract;
import com.tornelia.tk365.mvp.ui.activity.ArticleDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ArticleDetailsModule.class, dependencies = AppComponent.class)
public interface ArticleDetailsComponent {
    void inject(ArticleDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ArticleDetailsComponent.Builder view(ArticleDetailsContract.View view);

        ArticleDetailsComponent.Builder appComponent(AppComponent appComponent);

        ArticleDetailsComponent build();
    }
}
