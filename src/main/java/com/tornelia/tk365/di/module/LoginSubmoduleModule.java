/*
 * Supplies LoginSubmoduleModel for LoginSubmoduleContract.Model and keeps the concrete class out
 * of injection sites.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.LoginSubmoduleContract;
import com.tornelia.tk365.mvp.model.LoginSubmoduleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginSubmoduleModule {

    @Binds
    abstract LoginSubmoduleContract.Model bindLoginSubmoduleModel(LoginSubmoduleModel model);
}
