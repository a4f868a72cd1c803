/*
 * Binds MasterColumnModel to MasterColumnContract.Model, so injection sites need only the
 * interface.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MasterColumnContract;
import com.tornelia.tk365.mvp.model.MasterColumnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MasterColumnModule {

    @Binds
    abstract MasterColumnContract.Model bindMasterColumnModel(MasterColumnModel model);
}
