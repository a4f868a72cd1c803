/*
 * Maps LotteryVideoZBContract.Model to LotteryVideoZBModel in the components that include this
 * module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LotteryVideoZBContract;
import com.tornelia.tk365.mvp.model.LotteryVideoZBModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoZBModule {

    @Binds
    abstract LotteryVideoZBContract.Model bindLotteryVideoZBModel(LotteryVideoZBModel model);
}
