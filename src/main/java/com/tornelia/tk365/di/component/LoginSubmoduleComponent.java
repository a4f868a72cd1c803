/*
 * Fragment-scoped Dagger component for LoginSubmoduleFragment, built from LoginSubmoduleModule,
 * the fragment's LoginSubmoduleContract.View and the shared AppComponent before inject() fills the
 * fragment.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LoginSubmoduleModule;
import com.tornelia.tk365.mvp.contract.LoginSubmoduleContract;
import com.tornelia.tk365.mvp.ui.fragment.LoginSubmoduleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked FragmentScope are created once per component, so one component per fragment
 * instance keeps each fragment's objects separate.
 */
@FragmentScope
@Component(modules = LoginSubmoduleModule.class, dependencies = AppComponent.class)
public interface LoginSubmoduleComponent {
    void inject(LoginSubmoduleFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginSubmoduleComponent.Builder view(LoginSubmoduleContract.View view);

        LoginSubmoduleComponent.Builder appComponent(AppComponent appComponent);

        LoginSubmoduleComponent build();
    }
}
