/*
 * Joins LoginDialogModule with AppComponent under activity scope so LoginDialogActivity can be
 * injected; the builder collects the LoginDialogContract.View and AppComponent first.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LoginDialogModule;
import com.tornelia.tk365.mvp.contract.LoginDialogContract;
import com.tornelia.tk365.mvp.ui.activity.LoginDialogActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginDialogModule.class, dependencies = AppComponent.class)
public interface LoginDialogComponent {
    /**
     * Takes LoginDialogActivity, not LoginActivity; the two screens have separate components and
     * so separate scoped instances.
     */
    void inject(LoginDialogActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginDialogComponent.Builder view(LoginDialogContract.View view);

        LoginDialogComponent.Builder appComponent(AppComponent appComponent);

        LoginDialogComponent build();
    }
}
