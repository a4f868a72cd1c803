/*
 * Binds liked-post entries to rows showing a rounded avatar (with placeholder and error images),
 * the username, the creation time, the title and the lottery type name.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.CommonThumbUpBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的点赞
 */

public class CommonThumbUpAdapter extends BaseQuickAdapter<CommonThumbUpBean.ListBean, BaseViewHolder> {


    public CommonThumbUpAdapter() {
        super(R.layout.item_common_thumb_up);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonThumbUpBean.ListBean item) {
        ImageView imageView = holder.getView(R.id.image);
        // A null or empty avatar URL is normalized to an empty string, so Glide never gets null.
        String headPic = "";
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            headPic = item.getHeadPic();
        }
        // CenterCrop followed by RoundedCorners(90) rounds avatars up to 180 pixels square into
        // circles. ic_header shows while loading and ic_user_normal shows on error.
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90));
        Glide
                .with(mContext).load(headPic).apply(requestOptions.error(R.mipmap.ic_user_normal).
                placeholder(R.mipmap.ic_header))
                .into(imageView);
        holder.setText(R.id.name, item.getUsername());
        holder.setText(R.id.time, item.getCreateTime());
        holder.setText(R.id.title, item.getTitle());
        // The numeric lottery type becomes a string key before lookup; for example, 2 becomes "2".
        holder.setText(R.id.tvLotteryType, Utils.getLotteryTypeName(""+item.getLotteryType()));
    }
}
