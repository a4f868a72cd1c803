/*
 * Assembles the fragment-scoped graph for LoginSubmoduleDialogFragment from
 * LoginSubmoduleDialogModule and AppComponent; the builder takes the fragment's contract view and
 * the AppComponent, then build() and inject() complete the wiring.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LoginSubmoduleDialogModule;
import com.tornelia.tk365.mvp.contract.LoginSubmoduleDialogContract;
import com.tornelia.tk365.mvp.ui.fragment.LoginSubmoduleDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LoginSubmoduleDialogModule.class, dependencies = AppComponent.class)
public interface LoginSubmoduleDialogComponent {
    void inject(LoginSubmoduleDialogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Non-null is required: the generated builder checks the argument and throws
         * NullPointerException on null.
         */
        @BindsInstance
        LoginSubmoduleDialogComponent.Builder view(LoginSubmoduleDialogContract.View view);

        LoginSubmoduleDialogComponent.Builder appComponent(AppComponent appComponent);

        LoginSubmoduleDialogComponent build();
    }
}
