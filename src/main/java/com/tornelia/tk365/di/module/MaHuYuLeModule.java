/*
 * Resolves MaHuYuLeContract.Model to MaHuYuLeModel, a binding separate from the MaHuYuLeTwo one.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MaHuYuLeContract;
import com.tornelia.tk365.mvp.model.MaHuYuLeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaHuYuLeModule {

    @Binds
    abstract MaHuYuLeContract.Model bindMaHuYuLeModel(MaHuYuLeModel model);
}
