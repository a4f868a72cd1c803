/*
 * Binds LoveCodeModel as the LoveCodeContract.Model injected in any component that includes this
 * module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LoveCodeContract;
import com.tornelia.tk365.mvp.model.LoveCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoveCodeModule {

    @Binds
    abstract LoveCodeContract.Model bindLoveCodeModel(LoveCodeModel model);
}
