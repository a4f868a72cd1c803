/*
 * Dagger component that injects SettingUpadtePhoneActivity; ActivityScope objects are shared only
 * within one built instance of this component, together with AppComponent's exposed objects.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.SettingUpadtePhoneModule;
import com.tornelia.tk365.mvp.contract.SettingUpadtePhoneContract;
import com.tornelia.tk365.mvp.ui.activity.SettingUpadtePhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingUpadtePhoneModule.class, dependencies = AppComponent.class)
public interface SettingUpadtePhoneComponent {
    void inject(SettingUpadtePhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as SettingUpadtePhoneContract.View, so the types resolved in
         * this graph can depend on it without Dagger constructing a view.
         */
        @BindsInstance
        SettingUpadtePhoneComponent.Builder view(SettingUpadtePhoneContract.View view);

        SettingUpadtePhoneComponent.Builder appComponent(AppComponent appComponent);

        SettingUpadtePhoneComponent build();
    }
}
