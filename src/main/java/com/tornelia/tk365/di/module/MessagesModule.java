/*
 * Supplies MessagesModel whenever a component that includes this module injects
 * MessagesContract.Model.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.MessagesContract;
import com.tornelia.tk365.mvp.model.MessagesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessagesModule {
    @Binds
    abstract MessagesContract.Model bindMessagesModel(MessagesModel model);
}
