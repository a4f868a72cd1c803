/*
 * Activity-scoped Dagger component that assembles JlPublishModule, the bound
 * JlPublishContract.View and the AppComponent dependency, and injects the result into
 * JlPublishActivity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.JlPublishModule;
import com.tornelia.tk365.mvp.contract.JlPublishContract;
import com.tornelia.tk365.mvp.ui.activity.JlPublishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = JlPublishModule.class, dependencies = AppComponent.class)
public interface JlPublishComponent {
    void inject(JlPublishActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        JlPublishComponent.Builder view(JlPublishContract.View view);

        JlPublishComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new graph, so scoped bindings are not shared between components
         * built separately.
         */
        JlPublishComponent build();
    }
}
