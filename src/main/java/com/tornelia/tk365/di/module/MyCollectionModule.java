/*
 * Maps MyCollectionContract.Model to MyCollectionModel, which Dagger constructs through the
 * model's own binding.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MyCollectionContract;
import com.tornelia.tk365.mvp.model.MyCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCollectionModule {

    @Binds
    abstract MyCollectionContract.Model bindMyCollectionModel(MyCollectionModel model);
}
