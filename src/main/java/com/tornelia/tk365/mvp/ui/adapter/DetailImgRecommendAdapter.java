/*
 * Binds recommended image tiles to rows showing a title and a thumbnail. The thumbnail is loaded
 * through ImageUtils.setImage64 from the item's encryptSmallFilePath, with ic_placeholder2 as
 * placeholder and ic_error as error image.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.mvp.model.bean.DetailImgRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailImgRecommendAdapter extends BaseQuickAdapter<DetailImgRecommendBean, BaseViewHolder> {
    /**
     * The Activity from the constructor is kept for the adapter's lifetime and passed to every
     * image load.
     */
    Activity mAppCompatActivity;

    public DetailImgRecommendAdapter(Activity appCompatActivity) {
        super(R.layout.item_detail_img_recommend);
        this.mAppCompatActivity = appCompatActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailImgRecommendBean item) {
        helper.setText(R.id.imgTitle, item.getPictureName());
        ImageView imgUrl = helper.getView(R.id.imgUrl);
        // Both the stored Activity and the adapter's own mContext are passed, so the adapter needs
        // both a context and an Activity to load images.
        ImageUtils.setImage64(
                mAppCompatActivity,
                mContext,
                imgUrl,
                item.getEncryptSmallFilePath(),
                R.mipmap.ic_placeholder2,
                R.mipmap.ic_error,
                true);
    }


}
