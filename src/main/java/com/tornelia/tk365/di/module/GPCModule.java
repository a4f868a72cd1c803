/*
 * Binds GPCModel as the implementation that Dagger injects for GPCContract.Model in every
 * component that includes this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.GPCContract;
import com.tornelia.tk365.mvp.model.GPCModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GPCModule {

    @Binds
    abstract GPCContract.Model bindGPCModel(GPCModel model);
}
