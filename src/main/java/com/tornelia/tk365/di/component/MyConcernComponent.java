/*
 * Dagger component that injects both MyConcernActivity and MyFansActivity from one graph under
 * activity scope, combining MyConcernModule's model binding with the objects AppComponent exposes.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MyConcernModule;
import com.tornelia.tk365.mvp.contract.MyConcernContract;
import com.tornelia.tk365.mvp.ui.activity.MyConcernActivity;
import com.tornelia.tk365.mvp.ui.activity.MyFansActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyConcernModule.class, dependencies = AppComponent.class)
public interface MyConcernComponent {
    void inject(MyConcernActivity activity);

    void inject(MyFansActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyConcernComponent.Builder view(MyConcernContract.View view);

        MyConcernComponent.Builder appComponent(AppComponent appComponent);

        MyConcernComponent build();
    }
}
