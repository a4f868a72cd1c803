/*
 * Dagger component for GuessDetailActivity: the builder collects the GuessDetailContract.View and
 * the AppComponent, and build() yields a graph whose inject() populates the activity's fields.
 */
package com.tornelia.tk365.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.tornelia.tk365.di.module.GuessDetailModule;
import com.tornelia.tk365.mvp.contract.GuessDetailContract;
import com.tornelia.tk365.mvp.ui.activity.GuessDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 幽默猜测详情: gives GuessDetailActivity its presenter.
 */
@ActivityScope
@Component(modules = GuessDetailModule.class, dependencies = AppComponent.class)
public interface GuessDetailComponent {
    void inject(GuessDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here fails at once with a NullPointerException, because the parameter is
         * not marked nullable.
         */
        @BindsInstance
        GuessDetailComponent.Builder view(GuessDetailContract.View view);

        GuessDetailComponent.Builder appComponent(AppComponent appComponent);

        GuessDetailComponent build();
    }
}
