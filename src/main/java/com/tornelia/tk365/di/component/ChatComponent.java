/*
 * Dagger component at activity scope that injects ChatActivity, using ChatModule and depending on
 * AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.ChatModule;
import com.tornelia.tk365.mvp.contract.ChatContract;
import com.tornelia.tk365.mvp.ui.activity.ChatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    void inject(ChatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatComponent.Builder view(ChatContract.View view);

        ChatComponent.Builder appComponent(AppComponent appComponent);

        ChatComponent build();
    }
}
