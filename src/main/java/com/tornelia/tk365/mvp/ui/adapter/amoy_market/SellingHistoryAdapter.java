/*
 * Fills one sales-record row per SellingHistoryBean. Amount, title, type name and creation time go
 * into text views, and the bean's result code decides whether a status icon appears and which
 * image it uses.
 */
package com.tornelia.tk365.mvp.ui.adapter.amoy_market;

import android.view.View;
import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.SellingHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：商场销售记录adapter
 */
public class SellingHistoryAdapter extends BaseQuickAdapter<SellingHistoryBean, BaseViewHolder> {
    public SellingHistoryAdapter() {
        super(R.layout.item_selling_history);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SellingHistoryBean sellingHistoryBean) {
        ImageView ivLotteryStatus = baseViewHolder.getView(R.id.ivLotteryStatus);
        // The amount is turned into a String by appending an empty string, so setText receives
        // text.
        baseViewHolder.setText(R.id.tvGoShow,sellingHistoryBean.getAmount() + "");
        baseViewHolder.setText(R.id.tvTitle,sellingHistoryBean.getTitle());
        baseViewHolder.setText(R.id.tvTypeName,sellingHistoryBean.getTypeName());
        baseViewHolder.setText(R.id.tvCreateTime,sellingHistoryBean.getCreateTime());

        // Result 0 hides the icon. Any non-zero result shows it: 1 selects
        // taoliao_lottery_status_1, and every other value, such as 2 or -1, selects
        // taoliao_lottery_status_2. Both paths set visibility, so a reused row view never keeps
        // the previous item's visibility.
        if(sellingHistoryBean.getResult() == 0){
            //等待开奖
            ivLotteryStatus.setVisibility(View.GONE);
        }else {
            //已开奖
            ivLotteryStatus.setVisibility(View.VISIBLE);
            if(sellingHistoryBean.getResult() == 1){
                //已中奖
                ivLotteryStatus.setImageResource(R.mipmap.taoliao_lottery_status_1);
            }else{
                //未中奖
                ivLotteryStatus.setImageResource(R.mipmap.taoliao_lottery_status_2);
            }
        }
    }
}
