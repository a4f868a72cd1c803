/*
 * Binds LoginModel as LoginContract.Model for every component built with this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LoginContract;
import com.tornelia.tk365.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
