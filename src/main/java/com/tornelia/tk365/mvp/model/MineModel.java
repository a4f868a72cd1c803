/*
 * Groups five MainScreenService requests behind MineContract.Model: three reads keyed by token,
 * one lookup by an int type and one purchase built from a map. Each forwards its argument and
 * returns the service Observable unchanged, so building the request inputs, subscribing and
 * handling errors all belong to the caller.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MainScreenService;
import com.tornelia.tk365.mvp.contract.MineContract;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.MineBean;
import com.tornelia.tk365.mvp.model.bean.MyCardHolderBean;
import com.tornelia.tk365.mvp.model.bean.MyQrCodeBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * With Dagger scoping, one instance is shared within the component that carries FragmentScope
 * instead of a new one being made for each injection.
 */
@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MainScreenService service() {
        return mRepositoryManager.obtainRetrofitService(MainScreenService.class);
    }

    @Override
    public Observable<BaseResponse<MineBean>> getObserableUserData(String token) {
        return service().getUserData(token);
    }

    @Override
    public Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String token) {
        return service().getMyQrCode(token);
    }

    @Override
    public Observable<BaseResponse<MyCardHolderBean>> myCardHolder(String token) {
        return service().myCardHolder(token);
    }

    @Override
    public Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(int type) {
        // The type value goes to the service unchecked, and nothing in this class limits which
        // numbers may be sent.
        return service().getLotterySwitchButton(type);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> map) {
        return service().activityBuyVip(map);
    }
}
