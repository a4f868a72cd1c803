/*
 * Binds each fan row from the same user bean the follow list uses: name, counts, rounded avatar,
 * professional badge, and one of two follow-state labels. A concern value of 0 shows the state
 * label, and any other value shows the stateTwo label. The constructor's userId chooses between
 * the state layout and the hint image. Taps on the state label reach the adapter's child click
 * listener.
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

public class MyFansAdapter extends BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> {
    String userId;
    public MyFansAdapter(String userId) {
        super(R.layout.item_my_fans);
        this.userId=userId;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyConcernBean.ListBean item) {
        ImageView image = holder.getView(R.id.image);
        TextView textState = holder.getView(R.id.state);
        TextView textState2 = holder.getView(R.id.stateTwo);
        TextView tvProfessionalStatus = holder.getView(R.id.professionalStatus);
        holder.setText(R.id.text, item.getUsername());
        holder.setText(R.id.tv_wdgzdz, item.getThumbUpCount() + "");
        holder.setText(R.id.tv_wdgzfs, item.getFansCount() + "");
        holder.setText(R.id.tv_wdgzft, item.getPublishCount() + "");
        // Both labels are hidden before one is chosen below. BaseViewHolder.setVisible(false) sets
        // INVISIBLE, so after these four lines the label that is not chosen stays INVISIBLE and
        // still takes up layout space.
        textState.setVisibility(View.GONE);
        textState2.setVisibility(View.GONE);
        holder.setVisible(R.id.state, false);
        holder.setVisible(R.id.stateTwo, false);
        //用户头像
        String str_headPic = "";
        // A null or empty head picture URL is replaced by an empty string before it is handed to
        // Glide.
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            str_headPic = item.getHeadPic();
        }

        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header);

        Glide.with(mContext).load(str_headPic).apply(options).into(image);

        // Example: a concern value of 0 makes state visible and leaves stateTwo invisible; a value
        // of 1 does the reverse.
        if (item.getConcern() == 0) {
            textState.setVisibility(View.VISIBLE);
        } else {
            textState2.setVisibility(View.VISIBLE);
        }

        if (item.getProfessionalStatus() == 1) {
            tvProfessionalStatus.setVisibility(View.VISIBLE);
        } else {
            tvProfessionalStatus.setVisibility(View.GONE);
        }

        // Null or empty userId shows the state layout and hides the hint image; any other value
        // does the opposite.
        if(TextUtils.isEmpty(userId)){
            holder.setVisible(R.id.rlStateLayout,true);
            holder.setVisible(R.id.ivHintImg,false);
        }else{
            holder.setVisible(R.id.rlStateLayout,false);
            holder.setVisible(R.id.ivHintImg,true);
        }

        // Only the state label is registered for child clicks, so a tap on stateTwo does not reach
        // the child click listener.
        holder.addOnClickListener(R.id.state);
    }
}
