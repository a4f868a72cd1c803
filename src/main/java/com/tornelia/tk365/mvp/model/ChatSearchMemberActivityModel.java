/*
 * Activity-scoped model for searching and inviting chat members. Both calls go straight to
 * ChatService with the caller's parameter map. Unlike the other models here, it has no service
 * helper and looks ChatService up inline in each method.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ChatService;
import com.tornelia.tk365.mvp.contract.ChatSearchMemberActivityContract;
import com.tornelia.tk365.mvp.model.bean.UserListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class ChatSearchMemberActivityModel extends BaseModel implements ChatSearchMemberActivityContract.Model {

    @Inject
    public ChatSearchMemberActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserListBean>> searchUserByKeyword(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class).searchUser(map);
    }

    /**
     * The invite answers with BaseResponse<Object>, so the caller gets no typed payload, only the
     * response.
     */
    @Override
    public Observable<BaseResponse<Object>> inviteNewMember(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class).inviteMember(map);
    }
}
