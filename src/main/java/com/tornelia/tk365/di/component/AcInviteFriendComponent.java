/*
 * Dagger component at activity scope that injects AcInviteFriendActivity, using
 * AcInviteFriendModule and depending on AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.AcInviteFriendModule;
import com.tornelia.tk365.mvp.contract.InviteFriendsContract;
import com.tornelia.tk365.mvp.ui.activity.AcInviteFriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AcInviteFriendModule.class, dependencies = AppComponent.class)
public interface AcInviteFriendComponent {
    void inject(AcInviteFriendActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AcInviteFriendComponent.Builder view(InviteFriendsContract.View view);

        AcInviteFriendComponent.Builder appComponent(AppComponent appComponent);

        AcInviteFriendComponent build();
    }
}
