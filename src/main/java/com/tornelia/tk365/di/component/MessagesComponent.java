/*
 * Dagger component that injects NoticeListActivity from MessagesModule, the bound
 * MessagesContract.View and AppComponent under activity scope.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MessagesModule;
import com.tornelia.tk365.mvp.contract.MessagesContract;
import com.tornelia.tk365.mvp.ui.activity.NoticeListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessagesModule.class, dependencies = AppComponent.class)
public interface MessagesComponent {
    /**
     * The target is NoticeListActivity; the builder's view() and appComponent() must both be set
     * before build(), or it throws IllegalStateException.
     */
    void inject(NoticeListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MessagesComponent.Builder view(MessagesContract.View view);

        MessagesComponent.Builder appComponent(AppComponent appComponent);

        MessagesComponent build();
    }
}
