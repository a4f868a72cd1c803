/*
 * Dagger component for LoveCodeActivity that combines LoveCodeModule with the app-wide
 * AppComponent under activity scope; callers set view and appComponent, build, then inject.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.LoveCodeModule;
import com.tornelia.tk365.mvp.contract.LoveCodeContract;
import com.tornelia.tk365.mvp.ui.activity.LoveCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoveCodeModule.class, dependencies = AppComponent.class)
public interface LoveCodeComponent {
    void inject(LoveCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoveCodeComponent.Builder view(LoveCodeContract.View view);

        LoveCodeComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on each call; scoped objects are not shared across separately
         * built components.
         */
        LoveCodeComponent build();
    }
}
