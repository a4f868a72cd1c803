/*
 * Tells Dagger to supply AccountRegistModel for AccountRegistContract.Model, so injection sites
 * depend only on the interface.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.AccountRegistContract;
import com.tornelia.tk365.mvp.model.AccountRegistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountRegistModule {
    @Binds
    abstract AccountRegistContract.Model bindAccountRegistModel(AccountRegistModel model);
}
