/*
 * Binds ActivityListModel to ActivityListContract.Model, which Dagger then builds through the
 * model's own binding.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.ActivityListContract;
import com.tornelia.tk365.mvp.model.ActivityListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityListModule {

    @Binds
    abstract ActivityListContract.Model bindActivityListModel(ActivityListModel model);
}
