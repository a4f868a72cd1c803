/*
 * Activity-scoped Dagger component for MyActivityCenterActivity, combining MyActivityCenterModule,
 * the bound MyActivityCenterContract.View and AppComponent before injecting the activity.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MyActivityCenterModule;
import com.tornelia.tk365.mvp.contract.MyActivityCenterContract;
import com.tornelia.tk365.mvp.ui.activity.MyActivityCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyActivityCenterModule.class, dependencies = AppComponent.class)
public interface MyActivityCenterComponent {
    void inject(MyActivityCenterActivity activity);

    /**
     * The builder must receive both view() and appComponent(); build() throws
     * IllegalStateException for a missing one, and a setter given null throws
     * NullPointerException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        MyActivityCenterComponent.Builder view(MyActivityCenterContract.View view);

        MyActivityCenterComponent.Builder appComponent(AppComponent appComponent);

        MyActivityCenterComponent build();
    }
}
