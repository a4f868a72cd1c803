/*
 * Dagger component for PublishActivity, scoped per activity, that takes the PublishContract model
 * from PublishModule and everything else from AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.PublishModule;
import com.tornelia.tk365.mvp.contract.PublishContract;
import com.tornelia.tk365.mvp.ui.activity.PublishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PublishModule.class, dependencies = AppComponent.class)
public interface PublishComponent {
    void inject(PublishActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PublishComponent.Builder view(PublishContract.View view);

        PublishComponent.Builder appComponent(AppComponent appComponent);

        PublishComponent build();
    }
}
