/*
 * Resolves LotteryRecordContract.Model to LotteryRecordModel in any component that lists this
 * module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LotteryRecordContract;
import com.tornelia.tk365.mvp.model.LotteryRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryRecordModule {

    @Binds
    abstract LotteryRecordContract.Model bindLotteryRecordModel(LotteryRecordModel model);
}
