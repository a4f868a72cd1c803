/*
 * Binds red-envelope claim records to rows showing the claimant's name, the claim time, a circular
 * avatar and the amount with a 元 suffix.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.DetailsRedBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DetailsRedEnvelopeAdapter extends BaseQuickAdapter<DetailsRedBean.ListBean, BaseViewHolder> {

    private int success;


    public DetailsRedEnvelopeAdapter(int layoutResId, @Nullable List<DetailsRedBean.ListBean> data, int success) {
        super(layoutResId, data);
        this.success = success;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsRedBean.ListBean item) {
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreateTime());
        // The avatar URL goes straight to Glide without the empty-string step other adapters use.
        // ic_launcher_round serves as both placeholder and error image.
        Glide
                .with(mContext).load(item.getHeadPic())
                .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop()).
                        error(R.mipmap.ic_launcher_round).
                        placeholder(R.mipmap.ic_launcher_round))
                .into((ImageView) helper.getView(R.id.iv_header));

        // The amount is concatenated with the suffix, so 5.5 shows as "5.5元" and a null amount as
        // "null元".
        helper.setText(R.id.money, item.getAmount() + "元");
    }

}
