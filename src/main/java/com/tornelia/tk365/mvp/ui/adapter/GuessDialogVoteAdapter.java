/*
 * Binds the rows of a vote-result dialog. Each row shows an animal name and its vote count
 * followed by 票. The bean's selected flag picks the style: a blue background with white text, or a
 * grey background with dark grey text.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.GuessDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuessDialogVoteAdapter extends BaseQuickAdapter<GuessDetailBean.VoteResultBean.ListBean, BaseViewHolder> {
    public GuessDialogVoteAdapter(List<GuessDetailBean.VoteResultBean.ListBean> datas) {
        super(R.layout.item_dialog_vote, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.VoteResultBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        TextView num = helper.getView(R.id.num);
        FrameLayout ff = helper.getView(R.id.ff);
        name.setText(item.getAnimalName());
        num.setText(item.getVoteCount()+"票");
        // Both branches set the background and both text colours, so a recycled row never keeps
        // the previous row's style. Selection is read from the bean, so a change appears only once
        // the row is rebound.
        if(item.isSelected()){
            ff.setBackgroundResource(R.drawable.shape_vote_item_blue);
            name.setTextColor(Color.parseColor("#FFFFFF"));
            num.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            ff.setBackgroundResource(R.drawable.shape_vote_item_grey);
            name.setTextColor(Color.parseColor("#434343"));
            num.setTextColor(Color.parseColor("#7e7e7e"));
        }
    }
}
