/*
 * Aliases SettingUpadtePhoneContract.Model to SettingUpadtePhoneModel for
 * SettingUpadtePhoneComponent, which lists this module among its modules.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.SettingUpadtePhoneContract;
import com.tornelia.tk365.mvp.model.SettingUpadtePhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingUpadtePhoneModule {
    @Binds
    abstract SettingUpadtePhoneContract.Model bindSettingUpadtePhoneModel(SettingUpadtePhoneModel model);
}
