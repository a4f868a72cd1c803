/*
 * Pairs a member search with an invite. The model's keyword search answers with a UserListBean
 * that reaches the view through onSearchSuccess. An invite call reports back through
 * onInviteSuccess with the position of the entry that was invited.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.UserListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 功能描述:邀请新成员
 */
public interface ChatSearchMemberActivityContract {

    interface View extends IView {
        void onSearchSuccess(UserListBean bean);

        void onInviteSuccess(int position);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserListBean>> searchUserByKeyword(Map<String, Object> map);

        Observable<BaseResponse<Object>> inviteNewMember(Map<String, Object> map);
    }
}
