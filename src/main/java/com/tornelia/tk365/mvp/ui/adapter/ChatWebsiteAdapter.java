/*
 * Shows website entries as text cells whose width is forced to one third of the screen width, so
 * three cells fit across a row whatever the text length. The width is measured once, when the
 * adapter is constructed.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.ChatWebsiteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatWebsiteAdapter extends BaseQuickAdapter<ChatWebsiteBean.ListBean,BaseViewHolder> {
    private Context mContext;
    private int mScreenWidth;

    public ChatWebsiteAdapter(Context context, int layoutResId,List<ChatWebsiteBean.ListBean> data) {
        super(layoutResId, data);
        // Read only here, so a later rotation or resize is not reflected in cell widths.
        mScreenWidth = Utils.getScreenWidthAndHeight(context)[0];
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatWebsiteBean.ListBean item) {
        helper.setText(R.id.tv,item.getName());
        TextView textView = helper.getView(R.id.tv);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        //每项宽度为屏幕宽度的三分之一
        layoutParams.width = mScreenWidth / 3;
        // Integer division drops the remainder: a 1080 px screen gives 360 px cells, and so does a
        // 1081 px screen.
        textView.setLayoutParams(layoutParams);
    }
}
