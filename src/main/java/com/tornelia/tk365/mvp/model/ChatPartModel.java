/*
 * Empty chat-section model: it only hands the repository manager to BaseModel, and ActivityScope
 * keeps one per activity component.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.mvp.contract.ChatPartContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ChatPartModel extends BaseModel implements ChatPartContract.Model {

    @Inject
    public ChatPartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
