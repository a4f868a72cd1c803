/*
 * Makes ChatModel the injected implementation of ChatContract.Model in every component that
 * includes this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.ChatContract;
import com.tornelia.tk365.mvp.model.ChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatModule {

    @Binds
    abstract ChatContract.Model bindChatModel(ChatModel model);
}
