/*
 * Binds a reply comment row: avatar, name, time, like state and count, expandable content and a
 * three-column grid of attached pictures. When the reply targets another user, the name line
 * becomes one HTML block. That block holds both nicknames, each coloured by its VIP flag, followed
 * by the content and the time. Every bind builds a fresh picture adapter whose taps open
 * PhotoViewActivity, and a tap on the avatar opens UserHomePageActivity for the comment's author.
 * Taps on the name, the like icon and the like count reach the host through the base adapter's
 * child-click listener.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SizeLabel;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.ui.activity.PhotoViewActivity;
import com.tornelia.tk365.mvp.ui.activity.UserHomePageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CommentChildAdapter extends BaseQuickAdapter<SubCommentListBean, BaseViewHolder> {

    public CommentChildAdapter(int layoutResId, List<SubCommentListBean> datas) {
        super(layoutResId, datas);
    }

    public CommentChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubCommentListBean item) {
        RecyclerView mRecyclerViewImg = helper.getView(R.id.mRecyclerViewImg);
        ImageView imageView = helper.getView(R.id.title_iv1);
        TextView user_name = helper.getView(R.id.user_name);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView zan_num = helper.getView(R.id.zan_num);
        ExpandableTextView comment_content = helper.getView(R.id.comment_content);

        TextView timeView = helper.getView(R.id.time);
        timeView.setText(item.getCreateTime());

        comment_content.setContent(item.getContent());
        zan_num.setText(item.getThumbUpCount() + "");

        // A VIP flag of 1 picks red and any other value green. These are opening font tags, closed
        // when the name HTML is assembled below.
        String colorUserName = item.getUserVip() == 1 ? "<font color='#d81e06'>" : "<font color='#0b8e40'>";
        String colorReplayUserName = item.getToUserVip() == 1 ? "<font color='#d81e06'>" : "<font color='#0b8e40'>";

        // A new layout manager and picture adapter are attached on every bind, so a recycled row
        // shows only the current reply's pictures.
        mRecyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommentChildImgAdapter adapter = new CommentChildImgAdapter(R.layout.item_coment_child_img);
        mRecyclerViewImg.setAdapter(adapter);
        adapter.setNewData(item.getPictureList());
        // Reads the tapped picture's URL from the inner adapter by position and opens the photo
        // viewer with isEncipher set to false.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("url", adapter.getItem(position).getImageUrl());
            intent.putExtra("isEncipher", false);
            ArmsUtils.startActivity(intent);
        });

        String url = "";
        // A non-empty target user id marks a reply to someone and builds the combined HTML line;
        // otherwise only the plain nickname is shown.
        if (!TextUtils.isEmpty(item.getToUserId())) {
            String userName = "";
            if (item.getNickname() != null) {
                userName = item.getNickname();
            }
            // Renders in order: the author name in its VIP colour, a line break, "@", the target
            // name in its colour, the content in dark gray, then the time small and light gray.
            // SizeLabel(30) is passed as the tag handler, with no image getter.
            user_name.setText(Html.fromHtml(colorUserName + item.getNickname() + "</font>"
                    + "<font color='#333333'> <br/>@</font>" + colorReplayUserName + item.getToNickname()
                    + "</font></font><font color='#434343'> " + item.getContent() + "</font></font>"
                    + "<font color='#a9a9a9'><small>    " + item.getCreateTime() + "</small></font>", null, new SizeLabel(30)));
            url = item.getHeadPic();
        } else {
            user_name.setText(item.getNickname());
            url = item.getHeadPic();
        }

        // Registered on every bind so the host's child-click listener receives these three views.
        helper.addOnClickListener(R.id.user_name);
        helper.addOnClickListener(R.id.iv_zan);
        helper.addOnClickListener(R.id.zan_num);

        // Circle crop and then center crop are applied in that order. No placeholder is set, and a
        // failed load shows the default user icon.
        Glide.with(mContext)
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CircleCrop(), new CenterCrop())
                        .error(R.mipmap.ic_user_normal))
                .into(imageView);

        // A thumb-up value of 1 shows the liked icon and any other value the unliked one; the icon
        // is set as the background, not as the image source.
        if (item.getThumbUp() == 1) {
            iv_zan.setBackgroundResource(R.mipmap.ic_zan_yes);
        } else {
            iv_zan.setBackgroundResource(R.mipmap.ic_zan_no);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, UserHomePageActivity.class);
                // The author id is turned into a String before it is put into the extra.
                intent.putExtra("concernedUserId", item.getUserId() + "");
                mContext.startActivity(intent);
            }
        });
    }
}
