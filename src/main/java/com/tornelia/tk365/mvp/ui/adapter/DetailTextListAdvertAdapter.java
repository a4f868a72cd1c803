/*
 * Shows each web advert's title as text in a list row.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailTextListAdvertAdapter extends BaseQuickAdapter<CommAdvertBean.AdvertListBean.WebListBean, BaseViewHolder> {

    public DetailTextListAdvertAdapter() {
        super(R.layout.item_text_list_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommAdvertBean.AdvertListBean.WebListBean item) {
        TextView tvAdvertTitle = helper.getView(R.id.tvAdvertTitle);
        // Concatenating with "" means a null title shows as the text "null" rather than clearing
        // the view.
        tvAdvertTitle.setText(item.getWebTitle()+"");
    }
}
