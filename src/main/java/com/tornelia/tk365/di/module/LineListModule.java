/*
 * Ties LineListContract.Model to LineListModel; the parameter type is the concrete class that
 * Dagger instantiates.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LineListContract;
import com.tornelia.tk365.mvp.model.LineListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LineListModule {

    @Binds
    abstract LineListContract.Model bindLineListModel(LineListModel model);
}
