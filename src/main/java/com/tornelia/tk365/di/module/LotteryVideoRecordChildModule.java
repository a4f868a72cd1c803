/*
 * Binds LotteryVideoRecordChildModel as LotteryVideoRecordChildContract.Model; a component without
 * this module has no binding for that interface.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LotteryVideoRecordChildContract;
import com.tornelia.tk365.mvp.model.LotteryVideoRecordChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoRecordChildModule {

    @Binds
    abstract LotteryVideoRecordChildContract.Model bindLotteryVideoRecordChildModel(LotteryVideoRecordChildModel model);
}
