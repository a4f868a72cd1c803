/*
 * Binds LotteryDateModel to LotteryDateContract.Model, so Dagger can satisfy requests for the
 * interface.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LotteryDateContract;
import com.tornelia.tk365.mvp.model.LotteryDateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryDateModule {

    @Binds
    abstract LotteryDateContract.Model bindLotteryDateModel(LotteryDateModel model);
}
