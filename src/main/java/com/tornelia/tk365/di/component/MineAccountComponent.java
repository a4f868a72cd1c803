/*
 * Builds the activity-scoped graph for MineAccountActivity from MineAccountModule, the screen's
 * MineAccountContract.View and AppComponent, then injects the activity's annotated members.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.MineAccountModule;
import com.tornelia.tk365.mvp.contract.MineAccountContract;
import com.tornelia.tk365.mvp.ui.activity.MineAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineAccountModule.class, dependencies = AppComponent.class)
public interface MineAccountComponent {
    void inject(MineAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every binding that asks for MineAccountContract.View gets this same instance; null is
         * rejected with NullPointerException.
         */
        @BindsInstance
        MineAccountComponent.Builder view(MineAccountContract.View view);

        MineAccountComponent.Builder appComponent(AppComponent appComponent);

        MineAccountComponent build();
    }
}
