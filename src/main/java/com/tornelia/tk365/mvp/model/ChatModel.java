/*
 * Chat model that forwards each call to ChatService. Parameters go as maps, except image sends,
 * which go as multipart parts. It covers notices, the website list, message history, text and
 * image sends, read receipts, invites, red envelopes, the last draw record, following a bet and a
 * recommendation detail. ActivityScope ties one instance to each activity-scoped Dagger component.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ChatService;
import com.tornelia.tk365.mvp.contract.ChatContract;
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.tornelia.tk365.mvp.model.bean.ChatNoticeBean;
import com.tornelia.tk365.mvp.model.bean.ChatReCommendBean;
import com.tornelia.tk365.mvp.model.bean.ChatWebsiteBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

@ActivityScope
public class ChatModel extends BaseModel implements ChatContract.Model {

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looked up on each call from the repository manager instead of being cached in a field.
     */
    private ChatService service() {
        return mRepositoryManager.obtainRetrofitService(ChatService.class);
    }

    @Override
    public Observable<BaseResponse<ChatNoticeBean>> getChatNoticeList(Map<String, Object> map) {
        return service().noticeList(map);
    }

    @Override
    public Observable<BaseResponse<ChatWebsiteBean>> getChatWebsiteData(Map<String, Object> map) {
        return service().websiteList(map);
    }

    @Override
    public Observable<BaseResponse<ChatMessageListBean>> getChatMessageList(Map<String, Object> map) {
        return service().messageList(map);
    }

    /**
     * Text and image sends both answer with ChatMessageListBean.ListBean, the type nested in the
     * message-list bean, so a sent message comes back in the same shape.
     */
    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(Map<String, Object> map) {
        return service().sendText(map);
    }

    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean>> postImage(List<MultipartBody.Part> parts) {
        return service().sendImage(parts);
    }

    /**
     * confirmRead, processInvite and grabRedEnvelope return BaseResponse<Object>, so their payload
     * is untyped.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmHasRead(Map<String, Object> map) {
        return service().confirmRead(map);
    }

    @Override
    public Observable<BaseResponse<Object>> processInvite(Map<String, Object> map) {
        return service().processInvite(map);
    }

    @Override
    public Observable<BaseResponse<Object>> grabRedEnvelope(Map<String, Object> map) {
        return service().grabRedEnvelope(map);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map) {
        return service().lastLotteryRecord(map);
    }

    /**
     * The contract name differs from the service method: this call goes to followBet.
     */
    @Override
    public Observable<BaseResponse<Object>> getSubmitLotteryUserBet(Map<String, Object> map) {
        return service().followBet(map);
    }

    @Override
    public Observable<BaseResponse<ChatReCommendBean>> getChatRecommendDetail(Map<String, Object> map) {
        return service().recommendDetail(map);
    }
}
