/*
 * Aliases MineAccountContract.Model to MineAccountModel, a binding separate from MineModule's
 * MineContract one.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MineAccountContract;
import com.tornelia.tk365.mvp.model.MineAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineAccountModule {
    @Binds
    abstract MineAccountContract.Model bindMineAccountModel(MineAccountModel model);
}
