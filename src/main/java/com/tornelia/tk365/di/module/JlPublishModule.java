/*
 * Provides JlPublishModel to components that need JlPublishContract.Model, through a Dagger @Binds
 * alias.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.JlPublishContract;
import com.tornelia.tk365.mvp.model.JlPublishModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JlPublishModule {

    @Binds
    abstract JlPublishContract.Model bindJlPublishModel(JlPublishModel model);
}
