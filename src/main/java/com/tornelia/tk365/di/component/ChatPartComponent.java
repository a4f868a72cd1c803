/*
 * Dagger component at activity scope that injects ChatPartActivity, using ChatPartModule and
 * depending on AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.ChatPartModule;
import com.tornelia.tk365.mvp.contract.ChatPartContract;
import com.tornelia.tk365.mvp.ui.activity.ChatPartActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChatPartModule.class, dependencies = AppComponent.class)
public interface ChatPartComponent {
    void inject(ChatPartActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatPartComponent.Builder view(ChatPartContract.View view);

        ChatPartComponent.Builder appComponent(AppComponent appComponent);

        ChatPartComponent build();
    }
}
