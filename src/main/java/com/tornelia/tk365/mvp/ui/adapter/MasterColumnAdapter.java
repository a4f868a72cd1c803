/*
 * Fills each row of the columnist list from one article search entry: title, author name, fan
 * count, win count, consecutive wins, win rate and article type, plus a circular avatar.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.ArticleSearchBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 大神专栏adapter
 */
public class MasterColumnAdapter extends BaseQuickAdapter<ArticleSearchBean.ListBean, BaseViewHolder> {

    public MasterColumnAdapter() {
        super(R.layout.item_master_column_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSearchBean.ListBean item) {
        // Adding "" turns each value into text for setText. A null field becomes the text "null",
        // so setText is never given null.
        helper.setText(R.id.tvTitle, item.getTitle()+"");
        helper.setText(R.id.tvUserName, item.getUsername()+"");
        helper.setText(R.id.tvFansCount, item.getFansCount()+"");
        helper.setText(R.id.tvWinCount, item.getLotteryWinCount()+"");//中奖数量
        helper.setText(R.id.tvConsecutiveCount, item.getConsecutiveCount()+"");//连中
        helper.setText(R.id.tvWinRate, item.getLotteryWinRate()+"");//中奖率
        helper.setText(R.id.tvArticleTypeName , item.getArticleTypeName()+"");
        ImageView ivHeadPic=helper.getView(R.id.ivHeadPic);

        // CenterCrop runs first so the picture fills the view, and CircleCrop then cuts that
        // square into a circle. The header image shows while loading and the user image shows if
        // loading fails.
        RequestOptions options2= new RequestOptions()
                .transforms(new CenterCrop(),new CircleCrop())
                .placeholder(R.mipmap.ic_header)
                .error(R.mipmap.ic_user_normal);

        Glide.with(mContext).load(item.getHeadPic()).apply(options2).into(ivHeadPic);
    }
}
