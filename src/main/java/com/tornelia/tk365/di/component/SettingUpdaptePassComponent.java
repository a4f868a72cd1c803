/*
 * Activity-scoped component for SettingUpdaptePassActivity: SettingUpdaptePassModule binds the
 * contract's Model, AppComponent supplies shared objects, and the builder supplies the view.
 */
package com.tornelia.tk365.di.component;

import com.tornelia.tk365.di.module.SettingUpdaptePassModule;
import com.tornelia.tk365.mvp.contract.SettingUpdaptePassContract;
import com.tornelia.tk365.mvp.ui.activity.SettingUpdaptePassActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingUpdaptePassModule.class, dependencies = AppComponent.class)
public interface SettingUpdaptePassComponent {
    /**
     * Call this only after build(); the activity's injected fields stay unset until it runs.
     */
    void inject(SettingUpdaptePassActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingUpdaptePassComponent.Builder view(SettingUpdaptePassContract.View view);

        SettingUpdaptePassComponent.Builder appComponent(AppComponent appComponent);

        SettingUpdaptePassComponent build();
    }
}
