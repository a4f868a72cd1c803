/*
 * Resolves MonthlyStatContract.Model to MonthlyStatModel through a Dagger @Binds alias, with no
 * hand-written factory.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MonthlyStatContract;
import com.tornelia.tk365.mvp.model.MonthlyStatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MonthlyStatModule {

    @Binds
    abstract MonthlyStatContract.Model bindMonthlyStatModel(MonthlyStatModel model);
}
