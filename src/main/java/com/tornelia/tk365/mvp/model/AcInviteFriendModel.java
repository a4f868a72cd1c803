/*
 * Invite-friends model that forwards each call unchanged to MarketService. The calls cover share
 * content, invite info, an invite red packet, the user's QR code and a share-success report. All
 * but the last take only the user id. No logic is added here, so errors and threading are left to
 * the returned Observables and their subscriber.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MarketService;
import com.tornelia.tk365.mvp.contract.InviteFriendsContract;
import com.tornelia.tk365.mvp.model.bean.InviteFriendsBean;
import com.tornelia.tk365.mvp.model.bean.MyQrCodeBean;
import com.tornelia.tk365.mvp.model.bean.ShareBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AcInviteFriendModel extends BaseModel implements InviteFriendsContract.Model {

    @Inject
    public AcInviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the service up from the repository manager on each call rather than holding it in a
     * field, so the model keeps no state of its own.
     */
    private MarketService service() {
        return mRepositoryManager.obtainRetrofitService(MarketService.class);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getObserableShare(String userId) {
        return service().inviteShare(userId);
    }

    @Override
    public Observable<BaseResponse<InviteFriendsBean>> getObservableData(String userId) {
        return service().inviteInfo(userId);
    }

    @Override
    public Observable<BaseResponse> getObservableInviteRedPacket(String userId) {
        return service().inviteRedPacket(userId);
    }

    @Override
    public Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String userId) {
        return service().inviteQrCode(userId);
    }

    /**
     * Takes a raw Map, unlike the id-only calls, so whatever the caller puts in goes to the
     * service as is.
     */
    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return service().inviteShareSuccess(map);
    }
}
