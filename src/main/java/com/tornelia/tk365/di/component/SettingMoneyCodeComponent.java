/*
 * Activity-scoped Dagger graph for SettingMoneyCodeActivity that joins SettingMoneyCodeModule's
 * model binding with the dependencies AppComponent exposes.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.SettingMoneyCodeModule;
import com.tornelia.tk365.mvp.contract.SettingMoneyCodeContract;
import com.tornelia.tk365.mvp.ui.activity.SettingMoneyCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingMoneyCodeModule.class, dependencies = AppComponent.class)
public interface SettingMoneyCodeComponent {
    void inject(SettingMoneyCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingMoneyCodeComponent.Builder view(SettingMoneyCodeContract.View view);

        /**
         * Only what AppComponent exposes through its provision methods can be injected here;
         * objects it holds but does not expose stay out of reach of the activity.
         */
        SettingMoneyCodeComponent.Builder appComponent(AppComponent appComponent);

        SettingMoneyCodeComponent build();
    }
}
