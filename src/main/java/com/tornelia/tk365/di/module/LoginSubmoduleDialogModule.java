/*
 * Aliases LoginSubmoduleDialogContract.Model to LoginSubmoduleDialogModel, so Dagger delegates to
 * the model's own binding and writes no separate factory.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LoginSubmoduleDialogContract;
import com.tornelia.tk365.mvp.model.LoginSubmoduleDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginSubmoduleDialogModule {

    @Binds
    abstract LoginSubmoduleDialogContract.Model bindLoginSubmoduleDialogModel(LoginSubmoduleDialogModel model);
}
