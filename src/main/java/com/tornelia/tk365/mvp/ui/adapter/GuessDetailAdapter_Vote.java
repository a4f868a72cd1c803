/*
 * Binds each vote option's animal name and its vote count, one row per option.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.GuessDetailBean;

/**
 * The vote tallies: each option with its count of votes.
 */
public class GuessDetailAdapter_Vote extends BaseQuickAdapter<GuessDetailBean.VoteResultBean.ListBean, BaseViewHolder> {
    public GuessDetailAdapter_Vote() {
        super(R.layout.item_dialog_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.VoteResultBean.ListBean item) {
        helper.setText(R.id.name, item.getAnimalName());
        // The count gets the 票 suffix, so an option with 12 votes reads 12票.
        helper.setText(R.id.num, item.getVoteCount() + "票");
    }
}
