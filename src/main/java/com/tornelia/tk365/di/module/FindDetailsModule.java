/*
 * Resolves FindDetailsContract.Model to FindDetailsModel; without this module in a component, the
 * interface is unbound and the Dagger build fails.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.FindDetailsContract;
import com.tornelia.tk365.mvp.model.FindDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindDetailsModule {

    @Binds
    abstract FindDetailsContract.Model bindFindDetailsModel(FindDetailsModel model);
}
