/*
 * Binds payment channel entries to rows showing the bank name, the amount limit and a
 * circle-cropped bank logo.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.CorporateIncomeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CorporateIncomeAdapter extends BaseQuickAdapter<CorporateIncomeBean, BaseViewHolder> {


    public CorporateIncomeAdapter() {
        super(R.layout.recharge_centre_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CorporateIncomeBean item) {
        ImageView imageView = holder.getView(R.id.image);
        TextView name = holder.getView(R.id.name);
        TextView monrySum = holder.getView(R.id.monrySum);

        name.setText(item.getBankName());
        monrySum.setText(item.getAmountLimit());

        // The variable is called headPic but holds the bank logo URL; null or empty becomes an
        // empty string.
        String headPic = "";
        if (!TextUtils.isEmpty(item.getBankLogo())) {
            headPic = item.getBankLogo();
        }
        // The same drawable serves as placeholder and error image, so a row looks the same while
        // its logo loads as when the load fails.
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.ic_user_normal).
                placeholder(R.mipmap.ic_user_normal).circleCrop();

        Glide
                .with(mContext).load(headPic).apply(requestOptions)
                .into(imageView);
    }


}
