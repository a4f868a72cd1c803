/*
 * Defines account requests: fetching account data by token, committing a money operation from a
 * map, and a paged deposit and withdrawal record list. Each observable has its own view callback.
 * getDataError carries a message for failures.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.AccountBean;
import com.tornelia.tk365.mvp.model.bean.AccountRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MineAccountContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getDataSuccess(AccountBean bean);

        void getDataError(String message);

        /**
         * Takes no arguments, matching getObservableCommitMoney's untyped response.
         */
        void commitSuccess();

        /**
         * Uses isLoadMore where other contracts use isRefresh, so the flag's meaning is reversed
         * relative to them.
         */
        void getMyAccountRecordSuccess(AccountRecordBean record,boolean isLoadMore);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Identified only by a token string.
         */
        Observable<BaseResponse<AccountBean>> getObservableAccount(String token);

        /**
         * Raw Map and raw BaseResponse, so neither the keys nor the payload are type-checked.
         */
        Observable<BaseResponse> getObservableCommitMoney(Map map);

        //存取款记录
        Observable<BaseResponse<AccountRecordBean>> getMyAccountRecord(@FieldMap Map<String , Object> map);
    }
}
