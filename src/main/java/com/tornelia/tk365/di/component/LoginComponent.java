/*
 * Activity-scoped graph for LoginActivity, made from LoginModule, the bound LoginContract.View and
 * AppComponent; build() creates it and inject() then fills LoginActivity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LoginModule;
import com.tornelia.tk365.mvp.contract.LoginContract;
import com.tornelia.tk365.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both setters must be called; build() throws IllegalStateException for any one left
         * unset.
         */
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
