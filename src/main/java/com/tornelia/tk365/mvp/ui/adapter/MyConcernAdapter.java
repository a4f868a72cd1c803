/*
 * Binds each followed user into a row: name, thumbs-up, fan and publish counts, a rounded avatar,
 * and a badge shown only when professional status is 1. The userId given to the constructor
 * decides which control appears. If it is null or empty, the state layout shows and the hint image
 * is hidden; otherwise it is the other way round. Taps on the state view reach the adapter's item
 * child click listener through addOnClickListener.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.MyConcernBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的关注item
 */
public class MyConcernAdapter extends BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> {
   /**
    * Null or empty selects the state layout, and any other value selects the hint image, for every
    * row alike.
    */
   String userId;
    public MyConcernAdapter(String userId) {
        super(R.layout.item_my_concern);
        this.userId=userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConcernBean.ListBean item) {
        ImageView image = helper.getView(R.id.image);
        helper.setText(R.id.text, item.getUsername());
        helper.setText(R.id.tv_wdgzdz, item.getThumbUpCount() + "");
        helper.setText(R.id.tv_wdgzfs, item.getFansCount() + "");
        helper.setText(R.id.tv_wdgzft, item.getPublishCount() + "");
        TextView professionalStatus = helper.getView(R.id.professionalStatus);
        //用户头像
        String str_headPic = "";
        // A null or empty head picture URL is replaced by an empty string before it is handed to
        // Glide.
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            str_headPic = item.getHeadPic();
        }

        // CenterCrop fills the view first, and RoundedCorners then rounds it with a 90 pixel
        // radius. The header image shows while loading and the user image shows on failure.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header);

        Glide.with(mContext).load(str_headPic).apply(options).into(image);

        if (item.getProfessionalStatus() == 1) {
            professionalStatus.setVisibility(View.VISIBLE);
        } else {
            professionalStatus.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(userId)){
            helper.setVisible(R.id.rlStateLayout,true);
            helper.setVisible(R.id.ivHintImg,false);
        }else{
            helper.setVisible(R.id.rlStateLayout,false);
            helper.setVisible(R.id.ivHintImg,true);
        }

        // Registers the state view so that its taps go to the adapter's child click listener with
        // this row's position.
        helper.addOnClickListener(R.id.state);

    }
}
