/*
 * Binds each CardPackBean to a card row showing its title, its description and a labelled card
 * count.
 */
package com.tornelia.tk365.mvp.ui.adapter.card_pack;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.CardPackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：卡包
 */
public class CardPackAdapter extends BaseQuickAdapter<CardPackBean, BaseViewHolder> {
    public CardPackAdapter() {
        super(R.layout.item_card_pack);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CardPackBean cardPackBean) {
        baseViewHolder.setText(R.id.tvTitle, cardPackBean.getTitle());
        baseViewHolder.setText(R.id.tvDescription, cardPackBean.getDescription());
        // The count follows a fixed label; a card count of 3 reads 数量：3.
        baseViewHolder.setText(R.id.tvCount, "数量：" + cardPackBean.getCardCount());
    }
}
