/*
 * Aliases HomeContract.Model to HomeModel for every component that lists this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.HomeContract;
import com.tornelia.tk365.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
