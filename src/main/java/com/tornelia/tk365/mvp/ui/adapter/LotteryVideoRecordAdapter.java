/*
 * Binds each recorded draw video: a cover loaded with Glide, or a built-in cover picked by the
 * adapter's type, followed by the period and the draw time.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Recorded draw videos: the cover (the lottery's own cover art where the video has none), the
 * period and the draw time.
 */
public class LotteryVideoRecordAdapter extends BaseQuickAdapter<LotteryVideoRecordBean, BaseViewHolder> {
    /**
     * Set at construction; only 2 selects the second built-in cover, and every other value selects
     * the first.
     */
    private final int type;

    public LotteryVideoRecordAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryVideoRecordBean item) {
        int cover = type == 2 ? R.mipmap.lhc_back_img_2 : R.mipmap.lhc_back_img_1;
        ImageView ivVideoCover = helper.getView(R.id.ivVideoCover);
        // An empty image URL skips Glide and sets the built-in cover at once.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            ivVideoCover.setImageResource(cover);
        } else {
            Glide.with(mContext).load(item.getImgUrl())
                    .apply(new RequestOptions().placeholder(cover).error(cover)).into(ivVideoCover);
        }
        helper.setText(R.id.tvVideoPeriod, "第" + item.getPeriod() + "期");
        helper.setText(R.id.tvVideoTime, item.getLotteryTime());
    }
}
