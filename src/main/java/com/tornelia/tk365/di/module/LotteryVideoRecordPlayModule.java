/*
 * Tells Dagger that LotteryVideoRecordPlayModel satisfies LotteryVideoRecordPlayContract.Model and
 * is built through the model's own binding.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.tk365.mvp.model.LotteryVideoRecordPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoRecordPlayModule {

    @Binds
    abstract LotteryVideoRecordPlayContract.Model bindLotteryVideoRecordPlayModel(LotteryVideoRecordPlayModel model);
}
