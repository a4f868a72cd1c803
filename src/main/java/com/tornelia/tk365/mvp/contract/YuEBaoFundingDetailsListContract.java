/*
 * Fetches deposit details as a list of DepositDetailBean from a parameter map. The view receives
 * the list together with an isRefresh flag. That flag is set by the caller, not taken from the
 * response.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.DepositDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface YuEBaoFundingDetailsListContract {
    interface View extends IView {
        void getDepositDetailSuccess(List<DepositDetailBean> list, boolean isRefresh);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<DepositDetailBean>>> getDepositDetail(Map<String, Object> map);
    }
}
