/*
 * Fills a ranking list of past top predictors. Each row loads the user's avatar with Glide and
 * shows the nickname, the loss, win and total counts, the win rate as a percentage and the longest
 * winning streak. Rows are striped by position, and a category tag is picked from the item's
 * numeric type. All of the work happens in convert, which reads only the bean and the row's
 * adapter position.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.ArticleMarketRankBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistoricalChampionAdapter extends BaseQuickAdapter<ArticleMarketRankBean, BaseViewHolder> {
    int recordType;
    public HistoricalChampionAdapter(int recordType) {
        super(R.layout.item_historical_champion);
        this.recordType=recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketRankBean item) {
        RelativeLayout   historicalLayout= helper.getView(R.id.historicalLayouot);
        TextView tvTypeIcon= helper.getView(R.id.tvTypeIcon);
        ImageView iv_user_img = helper.getView(R.id.iv_user_img);
        TextView tv_user_nick_name = helper.getView(R.id.tv_user_nick_name);
        TextView tvLoseCount= helper.getView(R.id.tvLoseCount);
        TextView tvWinCount= helper.getView(R.id.tvWinCount);
        TextView tvTotalCount= helper.getView(R.id.tvTotalCount);
        TextView tvWinRate= helper.getView(R.id.tvWinRate);
        TextView tvMaxLotteryConsecutiveCount= helper.getView(R.id.tvMaxLotteryConsecutiveCount);
        // The avatar is centre-cropped and then given corners of radius 90 px, so any square view
        // up to 180 px comes out fully round. ic_header shows while the image loads and
        // ic_user_normal shows if the load fails.
        Glide.with(mContext).load(item.getImageUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(iv_user_img);
        // Concatenating with "" means a null nickname is shown as the text "null" instead of
        // causing an error.
        tv_user_nick_name.setText(item.getNickname()+"");
        // Appending "" builds a String. A numeric count is therefore shown as text rather than
        // going to the setText overload that treats an int as a string resource id.
        tvLoseCount.setText(item.getLoseCount()+"");
        tvWinCount.setText(item.getWinCount()+"");
        // Unlike the win and loss counts, the total and the streak carry a fixed label prefix in
        // the text itself.
        tvTotalCount.setText("总:"+item.getTotalCount());
        tvWinRate.setText(item.getWinRate()+"%");
        tvMaxLotteryConsecutiveCount.setText("最大连胜:"+item.getMaxLotteryConsecutiveCount());
        // Stripes alternate by position: 0 is white, 1 uses R.color.bg, 2 is white again, and so
        // on. Both branches set a colour, so a recycled row never keeps the stripe from its
        // previous position.
        if (helper.getAdapterPosition() % 2 != 0) {
            historicalLayout.setBackgroundColor(mContext.getResources().getColor(R.color.bg));
        } else {
            historicalLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Codes 1 to 12 each map to a fixed short label. Codes 8, 10, 11 and 12 use the lsgjb_sts
        // image as the tag background, and the rest use the blue rounded drawable. Codes 1 and 8
        // share the same label and differ only in background. Any other code, including 0 or a
        // negative value, falls to the default label with the blue drawable.
        switch (item.getType()) {
            case 1:
                tvTypeIcon.setText("特肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 2:
                tvTypeIcon.setText("特码");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 3:
                tvTypeIcon.setText("单双");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 4:
                tvTypeIcon.setText("一肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 5:
                tvTypeIcon.setText("大小");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 6:
                tvTypeIcon.setText("波色");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 7:
                tvTypeIcon.setText("连肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 8:
                tvTypeIcon.setText("特肖");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 9:
                tvTypeIcon.setText("一尾");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 10:
                tvTypeIcon.setText("肖");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 11:
                tvTypeIcon.setText("特尾");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 12:
                tvTypeIcon.setText("尾");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            default:
                tvTypeIcon.setText("未知");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
        }


    }
}
