/*
 * Fills one mall home entry per row. Each row shows text content, a divider controlled by the
 * bean's isShowLine flag, and an image that ImageUtils.setImageByInt draws from the bean's
 * getHomeImg value using the row's own context.
 */
package com.tornelia.tk365.mvp.ui.adapter.amoy_market;

import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyMarketHomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述: 商场首页
 */
public class AmoyMarketHomeAdapter extends BaseQuickAdapter<AmoyMarketHomeBean, BaseViewHolder> {
    public AmoyMarketHomeAdapter() {
        super(R.layout.item_amoy_market_home);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AmoyMarketHomeBean amoyMarketHomeBean) {
        baseViewHolder.setText(R.id.tvAmoyHomeContent, amoyMarketHomeBean.getContent());
        // BaseViewHolder.setGone makes the view VISIBLE when the flag is true and GONE when it is
        // false, so isShowLine true shows the divider line. Because both states are set on every
        // bind, a reused row never keeps the previous item's divider state.
        baseViewHolder.setGone(R.id.viewLine, amoyMarketHomeBean.isShowLine());
        ImageUtils.setImageByInt(baseViewHolder.itemView.getContext(), (ImageView) baseViewHolder.getView(R.id.ivAmoyHomeImg), amoyMarketHomeBean.getHomeImg());
    }
}
