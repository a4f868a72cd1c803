/*
 * Supplies MyAmountTransferModel for MyAmountTransferContract.Model, so injection sites that
 * request the interface receive this concrete model.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MyAmountTransferContract;
import com.tornelia.tk365.mvp.model.MyAmountTransferModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyAmountTransferModule {
    @Binds
    abstract MyAmountTransferContract.Model bindMyAmountTransferModel(MyAmountTransferModel model);
}
