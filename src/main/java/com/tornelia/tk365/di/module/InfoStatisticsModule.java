/*
 * Binds InfoStatisticsModel to InfoStatisticsContract.Model, so injection sites can ask for the
 * interface type alone.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.InfoStatisticsContract;
import com.tornelia.tk365.mvp.model.InfoStatisticsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InfoStatisticsModule {

    @Binds
    abstract InfoStatisticsContract.Model bindInfoStatisticsModel(InfoStatisticsModel model);
}
