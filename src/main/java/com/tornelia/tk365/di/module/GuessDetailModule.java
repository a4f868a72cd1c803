/*
 * Makes GuessDetailContract.Model injectable by aliasing it to GuessDetailModel, which Dagger must
 * itself know how to build.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.GuessDetailContract;
import com.tornelia.tk365.mvp.model.GuessDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GuessDetailModule {

    @Binds
    abstract GuessDetailContract.Model bindGuessDetailModel(GuessDetailModel model);
}
