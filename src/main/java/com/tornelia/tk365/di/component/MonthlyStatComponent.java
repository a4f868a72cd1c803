/*
 * Wires MonthlyStatActivity into Dagger: the builder takes its MonthlyStatContract.View and
 * AppComponent, build() joins them with MonthlyStatModule under activity scope, and inject() fills
 * the activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MonthlyStatModule;
import com.tornelia.tk365.mvp.contract.MonthlyStatContract;
import com.tornelia.tk365.mvp.ui.activity.MonthlyStatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MonthlyStatModule.class, dependencies = AppComponent.class)
public interface MonthlyStatComponent {
    void inject(MonthlyStatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MonthlyStatComponent.Builder view(MonthlyStatContract.View view);

        /**
         * Required dependency: build() throws IllegalStateException without it, and only its
         * declared provision methods reach this graph.
         */
        MonthlyStatComponent.Builder appComponent(AppComponent appComponent);

        MonthlyStatComponent build();
    }
}
