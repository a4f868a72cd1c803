/*
 * Wires MainActivity: the builder binds the MainContract.View and AppComponent, build() combines
 * them with MainModule under activity scope, and inject() fills the activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MainModule;
import com.tornelia.tk365.mvp.contract.MainContract;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected with NullPointerException at this call.
         */
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
