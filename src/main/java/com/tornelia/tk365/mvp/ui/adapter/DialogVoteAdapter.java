/*
 * Lists vote options with their counts in a dialog; each item's selected flag switches the row
 * between two background and text-colour styles.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogVoteAdapter extends BaseQuickAdapter<DetailBean.VoteResultBean.ListBean, BaseViewHolder> {
    public DialogVoteAdapter(List<DetailBean.VoteResultBean.ListBean> mData) {
        super(R.layout.item_dialog_vote, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.VoteResultBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        TextView num = helper.getView(R.id.num);
        FrameLayout row = helper.getView(R.id.ff);
        name.setText(item.getAnimalName());
        // The count gets a 票 suffix; for example, 12 shows as "12票".
        num.setText(item.getVoteCount() + "票");
        // Selection comes only from item.isSelected(), and this adapter never changes it. The
        // owner must update the item and refresh the list. Both branches set the background and
        // both colours so recycled rows keep nothing from the other state.
        if (item.isSelected()) {
            row.setBackgroundResource(R.drawable.shape_vote_item_blue);
            name.setTextColor(Color.parseColor("#FFFFFF"));
            num.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            row.setBackgroundResource(R.drawable.shape_vote_item_grey);
            name.setTextColor(Color.parseColor("#434343"));
            num.setTextColor(Color.parseColor("#7e7e7e"));
        }
    }
}
