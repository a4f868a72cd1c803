/*
 * Shows each promotion entry as a single image row. Glide loads the image from the entry's path,
 * with a placeholder while loading and an error image on failure.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.MyDiscountsListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyDiscountsListAdapter extends BaseQuickAdapter<MyDiscountsListBean.AdvertListBean, BaseViewHolder> {

    public MyDiscountsListAdapter() {
        super(R.layout.item_discounts_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDiscountsListBean.AdvertListBean item) {

        ImageView ivDiscountsImg = helper.getView(R.id.ivDiscountsImg);
        // Loading into the view replaces any earlier Glide request for that recycled view, so a
        // late image from a previous entry does not overwrite this one.
        Glide.with(mContext).load(item.getImgPath()).apply(new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error)).into(ivDiscountsImg);

    }
}
