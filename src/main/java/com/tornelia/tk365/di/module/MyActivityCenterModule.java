/*
 * Binds MyActivityCenterModel to MyActivityCenterContract.Model, so Dagger can inject the
 * interface in the components that include this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MyActivityCenterContract;
import com.tornelia.tk365.mvp.model.MyActivityCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyActivityCenterModule {

    @Binds
    abstract MyActivityCenterContract.Model bindMyActivityCenterModel(MyActivityCenterModel model);
}
