/*
 * Fills ranking rows with each entry's username, score and level name, using the layout passed to
 * the constructor and registering no click handling.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.CommanderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommanderListAdapter extends BaseQuickAdapter<CommanderListBean.ListBean, BaseViewHolder> {

    public CommanderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommanderListBean.ListBean item) {
        TextView userName = helper.getView(R.id.user_name);
        TextView score =  helper.getView(R.id.score);
        TextView user_leave = helper.getView(R.id.user_leave);
        userName.setText(item.getUsername());
        // Concatenating with an empty string turns the score into a String, so setText takes it as
        // literal text.
        score.setText(""+item.getScore());
        user_leave.setText(item.getLevelName());
    }
}
