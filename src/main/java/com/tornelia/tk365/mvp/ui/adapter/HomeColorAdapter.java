/*
 * Binds one year shortcut per entry; its label, background and text colour all depend on whether
 * the colour value is 1.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.HomeColorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页色彩年份: one shortcut per year, e.g. "2020年彩色"; colour 1 is the colour edition, any other
 * the black-and-white one.
 */
public class HomeColorAdapter extends BaseQuickAdapter<HomeColorBean.ListBean, BaseViewHolder> {

    public HomeColorAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // The context is stored in the base class's mContext field at construction.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeColorBean.ListBean item) {
        TextView tv = holder.getView(R.id.tvColorYear);
        // Only 1 counts as colour: year Y with colour 2 shows Y年黑白 in black text on the grey
        // button.
        boolean colour = item.getColor() == 1;
        tv.setText(item.getYear() + "年" + (colour ? "彩色" : "黑白"));
        tv.setBackgroundResource(colour ? R.drawable.bac_solid_55bd6a_corner_10 : R.drawable.shape_common_button_gray);
        tv.setTextColor(colour ? Color.WHITE : Color.BLACK);
    }
}
