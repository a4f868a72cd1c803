/*
 * Binds the site name of each directory entry to the cell's single text view, in a layout the
 * caller supplies.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.GPCBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One cell of the website directory: the site's name.
 */
public class GPCAdapter extends BaseQuickAdapter<GPCBean.ListBean, BaseViewHolder> {

    public GPCAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GPCBean.ListBean item) {
        helper.setText(R.id.tv, item.getName());
    }
}
