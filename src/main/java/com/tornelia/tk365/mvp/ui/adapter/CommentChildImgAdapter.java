/*
 * Loads one reply-comment picture per grid cell into the layout given by the caller. A placeholder
 * shows while the image loads and an error icon shows if it fails. DiskCacheStrategy.RESOURCE
 * caches the decoded result on disk rather than the original download.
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

public class CommentChildImgAdapter extends BaseQuickAdapter<PictureItemBean, BaseViewHolder> {

    public CommentChildImgAdapter(int layoutResId) {
        super(layoutResId);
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
