/*
 * Supplies MyConcernModel as MyConcernContract.Model; MyConcernComponent includes this module for
 * both activities it injects.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MyConcernContract;
import com.tornelia.tk365.mvp.model.MyConcernModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyConcernModule {

    @Binds
    abstract MyConcernContract.Model bindMyConcernModel(MyConcernModel model);
}
