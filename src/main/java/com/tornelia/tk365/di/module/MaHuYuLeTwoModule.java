/*
 * Binds MaHuYuLeTwoModel to MaHuYuLeTwoContract.Model, a contract distinct from MaHuYuLeContract.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MaHuYuLeTwoContract;
import com.tornelia.tk365.mvp.model.MaHuYuLeTwoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaHuYuLeTwoModule {

    @Binds
    abstract MaHuYuLeTwoContract.Model bindMaHuYuLeTwoModel(MaHuYuLeTwoModel model);
}
