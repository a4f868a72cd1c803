/*
 * Dagger binding that supplies AcInviteFriendModel wherever InviteFriendsContract.Model is
 * requested, building the model through its own binding.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.InviteFriendsContract;
import com.tornelia.tk365.mvp.model.AcInviteFriendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AcInviteFriendModule {

    @Binds
    abstract InviteFriendsContract.Model bindAcInviteFriendModel(AcInviteFriendModel model);
}
