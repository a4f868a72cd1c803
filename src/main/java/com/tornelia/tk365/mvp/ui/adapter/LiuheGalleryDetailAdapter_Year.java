/*
 * Shows each year of the detail strip as its id followed by 年, in red when selected and in the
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
 * The year strip of the detail page; the year shown is marked.
 */
public class LiuheGalleryDetailAdapter_Year extends BaseQuickAdapter<DetailBean.YearListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_Year() {
        super(R.layout.item_select_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.YearListBean item) {
        TextView name = helper.getView(R.id.name);
        // The id is printed as it is: an id of 5 shows as 5年.
        name.setText(item.getId() + "年");
        // The mark follows the bean's selected flag on each bind, so a new selection needs the
        // flags updated and the rows refreshed.
        name.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.name_red : R.color.text_general_color_03));
    }
}
