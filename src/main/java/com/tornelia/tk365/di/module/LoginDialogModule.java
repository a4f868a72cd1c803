/*
 * Makes LoginDialogModel the implementation behind LoginDialogContract.Model whenever a component
 * includes this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LoginDialogContract;
import com.tornelia.tk365.mvp.model.LoginDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginDialogModule {

    @Binds
    abstract LoginDialogContract.Model bindLoginDialogModel(LoginDialogModel model);
}
