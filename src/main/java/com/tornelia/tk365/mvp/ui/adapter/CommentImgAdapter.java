/*
 * Loads one picture per cell of a comment card's grid into the fixed item_coment_img layout;
 * CommonCommentsAdapter builds one for each card. It uses the same placeholder, error icon and
 * RESOURCE disk caching as the reply picture adapter.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.PictureItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentImgAdapter extends BaseQuickAdapter<PictureItemBean, BaseViewHolder> {

    public CommentImgAdapter() {
        super(R.layout.item_coment_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureItemBean item) {
        ImageView ivCommentImg= helper.getView(R.id.ivCommentImg);
        Glide.with(mContext).load(item.getImageUrl())
                .apply(new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder2)
                .error(R.mipmap.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(ivCommentImg);
    }
}
