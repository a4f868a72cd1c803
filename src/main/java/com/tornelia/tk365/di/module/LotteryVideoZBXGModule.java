/*
 * Binds LotteryVideoZBXGModel to LotteryVideoZBXGContract.Model, a binding separate from the
 * LotteryVideoZB one.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LotteryVideoZBXGContract;
import com.tornelia.tk365.mvp.model.LotteryVideoZBXGModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoZBXGModule {

    @Binds
    abstract LotteryVideoZBXGContract.Model bindLotteryVideoZBXGModel(LotteryVideoZBXGModel model);
}
