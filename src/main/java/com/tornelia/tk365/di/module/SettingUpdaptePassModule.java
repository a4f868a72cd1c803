/*
 * Binds SettingUpdaptePassModel as SettingUpdaptePassContract.Model, the single model binding that
 * SettingUpdaptePassComponent takes from this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.SettingUpdaptePassContract;
import com.tornelia.tk365.mvp.model.SettingUpdaptePassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingUpdaptePassModule {
    @Binds
    abstract SettingUpdaptePassContract.Model bindSettingUpdaptePassModel(SettingUpdaptePassModel model);
}
