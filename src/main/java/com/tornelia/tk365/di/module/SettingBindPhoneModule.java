/*
 * Resolves SettingBindPhoneContract.Model to SettingBindPhoneModel for SettingBindPhoneComponent,
 * which includes this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.SettingBindPhoneContract;
import com.tornelia.tk365.mvp.model.SettingBindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingBindPhoneModule {
    @Binds
    abstract SettingBindPhoneContract.Model bindSettingBindPhoneModel(SettingBindPhoneModel model);
}
