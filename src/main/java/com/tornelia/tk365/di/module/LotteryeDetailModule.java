/*
 * Aliases LotteryeDetailContract.Model to LotteryeDetailModel, so the interface can be injected
 * directly.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LotteryeDetailContract;
import com.tornelia.tk365.mvp.model.LotteryeDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryeDetailModule {

    @Binds
    abstract LotteryeDetailContract.Model bindLotteryeDetailModel(LotteryeDetailModel model);
}
