/*
 * Shows each string in the R.id.content text view of a row layout chosen by the caller, so that
 * layout must contain a view with this id.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.TextView;

import com.tornelia.tk365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteFriendsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InviteFriendsAdapter(int listItem2) {
        super(listItem2);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView text = helper.getView(R.id.content);
        text.setText(item);
    }
}
