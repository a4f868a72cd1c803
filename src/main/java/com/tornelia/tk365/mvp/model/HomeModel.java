/*
 * Serves the home screen's requests: latest draw record, colours, images, notices, banners,
 * sharing, chat and ad lists, lottery switch buttons and the web version. Each method asks the
 * repository manager for MainScreenService and returns that service's Observable as it is, with
 * two exceptions. Two calls add the token read from SPUtils, and the image call turns the raw body
 * into a String. The model holds no state of its own, so the methods can be called in any order.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MainScreenService;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.contract.HomeContract;
import com.tornelia.tk365.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.tk365.mvp.model.bean.ChatRoomListBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.GgBean;
import com.tornelia.tk365.mvp.model.bean.HomeColorBean;
import com.tornelia.tk365.mvp.model.bean.HomeImageBean;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.UserSppechStateBean;
import com.tornelia.tk365.mvp.model.bean.WebVersionBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The chat overview and speech state are the signed-in user's: the stored token goes with them.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches the service on every call rather than keeping it in a field, so each method behaves
     * the same whether or not another one ran before it.
     */
    private MainScreenService service() {
        return mRepositoryManager.obtainRetrofitService(MainScreenService.class);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String lotteryId) {
        return service().lastLotteryRecord(lotteryId);
    }

    @Override
    public Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String channelId) {
        // The token is read from SPUtils when the request is built, not when the model is created,
        // so a sign-in or sign-out between calls is picked up by the next request.
        return service().getMessageOverview(channelId, SPUtils.getInstance().getString("token"));
    }

    @Override
    public Observable<BaseResponse<HomeColorBean>> getObserableIndexColor(String channelId, int type) {
        return service().getIndexColor(channelId, type);
    }

    @Override
    public Observable<BaseResponse<HomeImageBean>> getObserableIndexImage(Map map) {
        return service().getIndexImage(map);
    }

    @Override
    public Observable<BaseResponse<GgBean>> getObserableGg(String userId) {
        return service().getGg(userId);
    }

    @Override
    public Observable<String> getImgBase64(String url) {
        // Reads the whole response body into one String and emits it unwrapped, with no
        // BaseResponse around it. An exception thrown while reading inside map reaches the
        // subscriber as onError, as RxJava does for any failing mapper.
        return service().getImgBase64(url).map(body -> body.string());
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map map) {
        return service().getShare(map);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        // Returns a bare BaseResponse with no typed payload, so no share data comes back from this
        // call.
        return service().getShareSuccess(map);
    }

    @Override
    public Observable<BaseResponse<WebVersionBean>> getObservableWebVersionUrl() {
        return service().getWebVersionUrl();
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String userId) {
        return service().getIndexBanner(userId);
    }

    @Override
    public Observable<BaseResponse<ChatRoomListBean>> getObservableChatList(String channelId) {
        return service().getChatList(channelId);
    }

    @Override
    public Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(int type) {
        return service().getLotterySwitchButton(type);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> options) {
        return service().getAdList(options);
    }

    @Override
    public Observable<BaseResponse<UserSppechStateBean>> getObservableUserSpeechState(String activityType) {
        // As with the chat overview, the token is read fresh from SPUtils on every call.
        return service().getUserSpeechState(activityType, SPUtils.getInstance().getString("token"));
    }
}
