/*
 * Fills one fund-detail row per record. Each row gets four values in order: trade type name,
 * amount, creation time and available balance.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.DepositDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述: 资金明细列表
 */
public class YuEBaoFundingDetailsAdapter extends BaseQuickAdapter<DepositDetailBean, BaseViewHolder> {
    public YuEBaoFundingDetailsAdapter() {
        super(R.layout.item_yuebao_funding_details);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DepositDetailBean item) {
        // Appending an empty string turns each getter's value into a String before setText. A null
        // value therefore shows as the text null.
        baseViewHolder.setText(R.id.tvContent1,item.getTradeTypeName() + "");
        baseViewHolder.setText(R.id.tvContent2,item.getAmount() + "");
        baseViewHolder.setText(R.id.tvContent3,item.getCreateTime() + "");
        baseViewHolder.setText(R.id.tvContent4,item.getAvailableBalance() + "");
    }
}
