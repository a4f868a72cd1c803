/*
 * Defines the profile screen's five requests: user data, QR code, card holder, lottery switch
 * buttons and a VIP purchase. Most requests take a single token or int. The VIP purchase takes a
 * parameter map. Each result has its own view callback, and one of them receives the whole
 * response.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.MineBean;
import com.tornelia.tk365.mvp.model.bean.MyCardHolderBean;
import com.tornelia.tk365.mvp.model.bean.MyQrCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface MineContract {

    interface View extends IView {
        void getUserDataSuccess(MineBean bean);

        void getMyQrCodeSuccess(MyQrCodeBean bean);

        void getMyCardHolderResponse(MyCardHolderBean bean);
        /**
         * Receives the button list unwrapped from the response.
         */
        void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> list);
        // 开通VIP
        void getBuyVIPSuccess(BaseResponse<BuyVIPBean> bean);
    }


    interface Model extends IModel {
        //我的信息
        Observable<BaseResponse<MineBean>> getObserableUserData(String token);

        //我的二维码
        Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String token);

        Observable<BaseResponse<MyCardHolderBean>> myCardHolder(@Field("token") String token);
        // 彩票设置
        Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(@Field("type")int type);

        /**
         * Its response reaches getBuyVIPSuccess whole, not unwrapped.
         */
        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String , Object> map);
    }
}
