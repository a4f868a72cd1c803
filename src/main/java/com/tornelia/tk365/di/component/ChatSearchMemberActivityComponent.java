/*
 * Dagger component at activity scope that injects ChatSearchMemberActivity, using
 * ChatSearchMemberActivityModule and depending on AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.ChatSearchMemberActivityModule;
import com.tornelia.tk365.mvp.contract.ChatSearchMemberActivityContract;
import com.tornelia.tk365.mvp.ui.activity.ChatSearchMemberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChatSearchMemberActivityModule.class, dependencies = AppComponent.class)
public interface ChatSearchMemberActivityComponent {
    void inject(ChatSearchMemberActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatSearchMemberActivityComponent.Builder view(ChatSearchMemberActivityContract.View view);

        ChatSearchMemberActivityComponent.Builder appComponent(AppComponent appComponent);

        ChatSearchMemberActivityComponent build();
    }
}
