/*
 * Renders each lottery option as a row showing its name and next draw time. The row whose type
 * equals the global AppConstants.lotteryType is painted green with white text, and every other row
 * is painted white with dark text, which marks the current selection in the list.
 */
package com.tornelia.tk365.mvp.ui.adapter.amoy_market;

import android.graphics.Color;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：彩种选择列表，当前彩种高亮显示
 */
public class LotteryAdapter extends BaseQuickAdapter<DialogLotteryButtonListBean, BaseViewHolder> {
    public LotteryAdapter() {
        super(R.layout.item_lottery);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DialogLotteryButtonListBean item) {
        baseViewHolder.setText(R.id.tvLotteryName, item.getName());
        baseViewHolder.setText(R.id.tvLotteryTime, item.getNextLotteryTime());
        // Both branches set the background and all three text colors because row views are reused.
        // With lotteryType 3, the row for type 3 turns green. When that same view is later rebound
        // for type 5, the else branch resets it to white with black and grey text, so no stale
        // highlight remains.
        if (AppConstants.lotteryType ==  item.getLotteryType()) {
            baseViewHolder.setBackgroundColor(R.id.clLotteryBg, Color.parseColor("#19B94E"));
            baseViewHolder.setTextColor(R.id.tvLotteryName, Color.parseColor("#ffffff"));
            baseViewHolder.setTextColor(R.id.tvLotteryTimeTitle, Color.parseColor("#ffffff"));
            baseViewHolder.setTextColor(R.id.tvLotteryTime, Color.parseColor("#ffffff"));
        }else{
            baseViewHolder.setBackgroundColor(R.id.clLotteryBg, Color.parseColor("#ffffff"));
            baseViewHolder.setTextColor(R.id.tvLotteryName, Color.parseColor("#000000"));
            baseViewHolder.setTextColor(R.id.tvLotteryTimeTitle, Color.parseColor("#494949"));
            baseViewHolder.setTextColor(R.id.tvLotteryTime, Color.parseColor("#494949"));
        }
    }
}
