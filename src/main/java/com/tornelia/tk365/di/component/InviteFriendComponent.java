/*
 * Gives InviteFriendActivity its injected members by joining InviteFriendModule with AppComponent
 * under activity scope; callers set view and appComponent on the builder, build, then inject.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.InviteFriendModule;
import com.tornelia.tk365.mvp.contract.InviteFriendContract;
import com.tornelia.tk365.mvp.ui.activity.InviteFriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InviteFriendModule.class, dependencies = AppComponent.class)
public interface InviteFriendComponent {
    void inject(InviteFriendActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        InviteFriendComponent.Builder view(InviteFriendContract.View view);

        /**
         * Only the provision methods declared on AppComponent are visible to this graph; anything
         * else it holds stays hidden.
         */
        InviteFriendComponent.Builder appComponent(AppComponent appComponent);

        InviteFriendComponent build();
    }
}
