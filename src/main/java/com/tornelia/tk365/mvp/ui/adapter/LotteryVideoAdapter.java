/*
 * Binds each recommendation to two text views: the period joined to the title, and the content
 * below it.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.ListLotteryRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The recommend list under a draw: one row per recommendation (period, title and content).
 */
public class LotteryVideoAdapter extends BaseQuickAdapter<ListLotteryRecommendBean, BaseViewHolder> {

    public LotteryVideoAdapter() {
        super(R.layout.item_lottery_video_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListLotteryRecommendBean item) {
        // The period comes first with the 期 suffix, so period 88 with title T reads 88期 T.
        helper.setText(R.id.tvRecommendTitle, item.getPeriod() + "期 " + item.getTitle());
        helper.setText(R.id.tvRecommendContent, item.getContent());
    }
}
