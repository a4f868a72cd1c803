/*
 * Binds published-post list entries into rows showing a rounded avatar, the username, the creation
 * time and the title.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.UserPublishList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的关注--我的浏览
 */

public class CommonConcernBrowseAdapter extends BaseQuickAdapter<UserPublishList.ListBean, BaseViewHolder> {


    public CommonConcernBrowseAdapter() {
        super(R.layout.item_common_concern_browse);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserPublishList.ListBean item) {
        ImageView imageView = holder.getView(R.id.image);
        // A null or empty avatar URL is replaced with an empty string before loading.
        String headPic = "";
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            headPic = item.getHeadPic();
        }
        // The crop and corner-radius setup matches the comment adapters, but no placeholder or
        // error drawable is configured here, unlike the comment and like lists.
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90));
        Glide
                .with(mContext).load(headPic).apply(requestOptions)
                .into(imageView);
        holder.setText(R.id.name, item.getUsername());
        holder.setText(R.id.time, item.getCreateTime());
        holder.setText(R.id.title, item.getTitle());
    }
}
