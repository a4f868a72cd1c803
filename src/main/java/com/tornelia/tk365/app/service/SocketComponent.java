/*
 * Activity-scoped Dagger component that injects BackService using SocketModule's bindings plus
 * AppComponent's dependencies.
 */
package com.tornelia.tk365.app.service;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SocketModule.class, dependencies = AppComponent.class)
public interface SocketComponent {
    void inject(BackService service);

    /**
     * Takes the view instance and the app component, both needed before build().
     */
    interface Builder{

        @BindsInstance
        SocketComponent.Builder view(SocketConnect.View view);

        SocketComponent.Builder appComponent(AppComponent appComponent);

        SocketComponent build();
    }
}
