/*
 * Builds the activity-scoped graph for SettingBindPhoneActivity: the builder receives the view and
 * AppComponent, and inject fills the activity's fields from SettingBindPhoneModule and
 * AppComponent.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.SettingBindPhoneModule;
import com.tornelia.tk365.mvp.contract.SettingBindPhoneContract;
import com.tornelia.tk365.mvp.ui.activity.SettingBindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingBindPhoneModule.class, dependencies = AppComponent.class)
public interface SettingBindPhoneComponent {
    void inject(SettingBindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingBindPhoneComponent.Builder view(SettingBindPhoneContract.View view);

        SettingBindPhoneComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not called first, because both
         * are required builder inputs.
         */
        SettingBindPhoneComponent build();
    }
}
