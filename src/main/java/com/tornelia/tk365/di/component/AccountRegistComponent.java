/*
 * Dagger component at activity scope that injects AccountRegistActivity, using AccountRegistModule
 * and depending on AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.AccountRegistModule;
import com.tornelia.tk365.mvp.contract.AccountRegistContract;
import com.tornelia.tk365.mvp.ui.activity.AccountRegistActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountRegistModule.class, dependencies = AppComponent.class)
public interface AccountRegistComponent {
    void inject(AccountRegistActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AccountRegistComponent.Builder view(AccountRegistContract.View view);

        AccountRegistComponent.Builder appComponent(AppComponent appComponent);

        AccountRegistComponent build();
    }
}
