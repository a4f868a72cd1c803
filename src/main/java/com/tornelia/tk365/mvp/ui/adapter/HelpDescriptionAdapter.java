/*
 * Shows help entries as a list of titles, writing each entry's name into R.id.tvTitle of the
 * item_help_description layout.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.ArticleMarketHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HelpDescriptionAdapter extends BaseQuickAdapter<ArticleMarketHelp.AdvertListBean, BaseViewHolder> {

    int recordType;

    /**
     * The adapter starts with no data, and entries are supplied afterwards through the base
     * adapter's data methods.
     */
    public HelpDescriptionAdapter(int recordType) {
        super(R.layout.item_help_description);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketHelp.AdvertListBean item) {
        helper.setText(R.id.tvTitle,item.getName());
    }
}
