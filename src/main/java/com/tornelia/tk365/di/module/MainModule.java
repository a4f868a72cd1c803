/*
 * Makes MainModel the implementation that Dagger injects for MainContract.Model in the components
 * that include this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MainContract;
import com.tornelia.tk365.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
