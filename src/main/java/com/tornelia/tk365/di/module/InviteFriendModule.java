/*
 * Binds InviteFriendModel to InviteFriendContract.Model, a contract separate from the
 * InviteFriendsContract that AcInviteFriendModule binds.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.InviteFriendContract;
import com.tornelia.tk365.mvp.model.InviteFriendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InviteFriendModule {
    @Binds
    abstract InviteFriendContract.Model bindInviteFriendModel(InviteFriendModel model);
}
