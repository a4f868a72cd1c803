/*
 * Dagger module whose only binding resolves requests for ChatPartContract.Model to a ChatPartModel
 * instance.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.ChatPartContract;
import com.tornelia.tk365.mvp.model.ChatPartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatPartModule {

    @Binds
    abstract ChatPartContract.Model bindChatPartModel(ChatPartModel model);
}
