/*
 * Wires LineListActivity: the builder takes the screen's LineListContract.View and the app-wide
 * AppComponent, build() creates the graph and inject() fills the activity's annotated fields.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LineListModule;
import com.tornelia.tk365.mvp.contract.LineListContract;
import com.tornelia.tk365.mvp.ui.activity.LineListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LineListModule.class, dependencies = AppComponent.class)
public interface LineListComponent {
    /**
     * Call after build(); fields are assigned in place on the passed activity and nothing is
     * returned.
     */
    void inject(LineListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LineListComponent.Builder view(LineListContract.View view);

        LineListComponent.Builder appComponent(AppComponent appComponent);

        LineListComponent build();
    }
}
