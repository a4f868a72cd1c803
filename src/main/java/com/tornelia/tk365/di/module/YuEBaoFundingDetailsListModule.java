/*
 * Resolves YuEBaoFundingDetailsListContract.Model to YuEBaoFundingDetailsListModel within the
 * fragment-scoped YuEBaoFundingDetailsListComponent that includes this module.
 */
package com.tornelia.tk365.di.module;

import com.tornelia.tk365.mvp.contract.YuEBaoFundingDetailsListContract;
import com.tornelia.tk365.mvp.model.YuEBaoFundingDetailsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoFundingDetailsListModule {
    @Binds
    abstract YuEBaoFundingDetailsListContract.Model bindYuEBaoFundingDetailsListModel(YuEBaoFundingDetailsListModel model);
}
