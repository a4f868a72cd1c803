/*
 * Wires FindDetailsActivity into Dagger: the builder takes the screen's view and the shared
 * AppComponent, build() creates the activity-scoped graph, and inject() fills the activity's
 * injected fields.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.FindDetailsModule;
import com.tornelia.tk365.mvp.contract.FindDetailsContract;
import com.tornelia.tk365.mvp.ui.activity.FindDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindDetailsModule.class, dependencies = AppComponent.class)
public interface FindDetailsComponent {
    void inject(FindDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so any binding in FindDetailsModule can request
         * FindDetailsContract.View and receive exactly this object.
         */
        @BindsInstance
        FindDetailsComponent.Builder view(FindDetailsContract.View view);

        FindDetailsComponent.Builder appComponent(AppComponent appComponent);

        FindDetailsComponent build();
    }
}
