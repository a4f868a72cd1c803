/*
 * Binds each review item to one image view, loading the item's image path with Glide into that
 * view.
 */
package com.tornelia.tk365.mvp.ui.adapter.newreview;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.NewReviewBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewReviewAdapter  extends BaseQuickAdapter<NewReviewBean, BaseViewHolder> {
    public NewReviewAdapter() {
        super(R.layout.item_newre_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewReviewBean item) {
        AppCompatImageView ivCPhoto = baseViewHolder.getView(R.id.ivNewReviewImg);

        // A null or empty image path skips the Glide request and shows the add-picture placeholder.
        if (!TextUtils.isEmpty(item.getNewReviewImg())) {
            Glide.with(mContext).load(item.getNewReviewImg()).into(ivCPhoto);
        } else {
            // Clearing first cancels any Glide request still attached to this reused view.
            // Otherwise a late load for an earlier item could replace the placeholder set on the
            // next line.
            Glide.with(mContext).clear(ivCPhoto);
            ivCPhoto.setImageResource(R.mipmap.ic_placeholder);
        }
    }

}
