/*
 * Builds the activity-scoped Dagger graph for InputInvitationCodeActivity; the builder must
 * receive both the contract view and the AppComponent before build() succeeds, after which
 * inject() fills the activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.InputInvitationCodeModule;
import com.tornelia.tk365.mvp.contract.InputInvitationCodeContract;
import com.tornelia.tk365.mvp.ui.activity.InputInvitationCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings are created at most once per component instance, so rebuilding the
 * component yields fresh copies.
 */
@ActivityScope
@Component(modules = InputInvitationCodeModule.class, dependencies = AppComponent.class)
public interface InputInvitationCodeComponent {
    void inject(InputInvitationCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        InputInvitationCodeComponent.Builder view(InputInvitationCodeContract.View view);

        InputInvitationCodeComponent.Builder appComponent(AppComponent appComponent);

        InputInvitationCodeComponent build();
    }
}
