/*
 * Shows each string in the list as the text of one row, in the item_market_sub_type layout that
 * BaseQuickAdapter inflates for every row.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import com.tornelia.tk365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarKetSubTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int recordType;

    public MarKetSubTypeAdapter(int recordType) {
        super(R.layout.item_market_sub_type);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv1, item);
    }

}
