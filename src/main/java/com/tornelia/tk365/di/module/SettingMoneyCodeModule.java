/*
 * Binds SettingMoneyCodeModel to SettingMoneyCodeContract.Model; SettingMoneyCodeComponent needs
 * this module to inject the interface.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.SettingMoneyCodeContract;
import com.tornelia.tk365.mvp.model.SettingMoneyCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingMoneyCodeModule {
    @Binds
    abstract SettingMoneyCodeContract.Model bindSettingMoneyCodeModel(SettingMoneyCodeModel model);
}
