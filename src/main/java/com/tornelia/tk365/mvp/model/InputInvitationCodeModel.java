/*
 * Sends a filled-in invitation code through MarketService. The caller builds the options map and
 * gets back an untyped BaseResponse, which carries no typed payload.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MarketService;
import com.tornelia.tk365.mvp.contract.InputInvitationCodeContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InputInvitationCodeModel extends BaseModel implements InputInvitationCodeContract.Model {

    @Inject
    public InputInvitationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MarketService service() {
        return mRepositoryManager.obtainRetrofitService(MarketService.class);
    }

    @Override
    public Observable<BaseResponse> fillInInviteCode(Map<String, Object> options) {
        // The options go out untouched, and no check on the code's format is made here.
        return service().fillInInviteCode(options);
    }
}
