/*
 * Binds ChatSearchMemberActivityModel to ChatSearchMemberActivityContract.Model; the abstract
 * class is never instantiated, and Dagger reads only its @Binds method.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.ChatSearchMemberActivityContract;
import com.tornelia.tk365.mvp.model.ChatSearchMemberActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatSearchMemberActivityModule {

    @Binds
    abstract ChatSearchMemberActivityContract.Model bindChatSearchMemberActivityModel(ChatSearchMemberActivityModel model);
}
