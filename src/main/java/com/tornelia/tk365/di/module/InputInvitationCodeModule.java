/*
 * Resolves InputInvitationCodeContract.Model to InputInvitationCodeModel; the method stays
 * abstract because Dagger never calls it and only reads its signature.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.InputInvitationCodeContract;
import com.tornelia.tk365.mvp.model.InputInvitationCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InputInvitationCodeModule {

    @Binds
    abstract InputInvitationCodeContract.Model bindInputInvitationCodeModel(InputInvitationCodeModel model);
}
