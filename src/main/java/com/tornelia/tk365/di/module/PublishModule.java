/*
 * Binds PublishModel to PublishContract.Model; PublishComponent lists this module to make the
 * interface injectable.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.PublishContract;
import com.tornelia.tk365.mvp.model.PublishModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishModule {

    @Binds
    abstract PublishContract.Model bindPublishModel(PublishModel model);
}
