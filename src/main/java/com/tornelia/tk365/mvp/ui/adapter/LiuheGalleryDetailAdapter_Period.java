/*
 * Shows each period's name in the detail strip, in red when its selected flag is set and in the
 * general text colour otherwise.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.DetailBean;

/**
 * The period strip of the detail page; the period shown is marked.
 */
public class LiuheGalleryDetailAdapter_Period extends BaseQuickAdapter<DetailBean.PeriodListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_Period() {
        super(R.layout.item_select_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.PeriodListBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        // The colour is read from the bean on every bind, so moving the mark needs the flags
        // changed and the rows refreshed.
        name.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.name_red : R.color.text_general_color_03));
    }
}
