/*
 * Binds each reply in a comment thread to one row. It loads the author's avatar, sets the name and
 * the expandable content, and fills a nested three-column grid of the reply's pictures. It shows
 * the reply-target label and name only when the reply names a target user. The name, the avatar
 * and the target name each open a user home page for their own user id. Tapping a picture opens
 * PhotoViewActivity with that picture's URL. Each call to convert builds a new grid adapter and
 * layout manager, so picture rows are never shared between replies.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.CommonCommentsBean;
import com.tornelia.tk365.mvp.ui.activity.PhotoViewActivity;
import com.tornelia.tk365.mvp.ui.activity.UserHomePageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CommonCommentsChildAdapter extends BaseQuickAdapter<CommonCommentsBean.ListBean.CommentListBean, BaseViewHolder> {


    public CommonCommentsChildAdapter(int layoutResId, @Nullable List<CommonCommentsBean.ListBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonCommentsBean.ListBean.CommentListBean item) {
        final ImageView mImageView = holder.getView(R.id.image);
        RecyclerView mRecyclerViewImg = holder.getView(R.id.mRecyclerViewImg);
        TextView tvHintToText = holder.getView(R.id.tvHintToText);
        TextView toName = holder.getView(R.id.toName);//被回复的用户
        ExpandableTextView content = holder.getView(R.id.content);
        TextView name = holder.getView(R.id.name);

        // A null or empty avatar URL becomes an empty string before it reaches Glide, so the load
        // never receives null.
        String headPic = "";
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            headPic = item.getHeadPic();
        }
        // CenterCrop runs before RoundedCorners(90). A radius of 90 pixels turns any avatar up to
        // 180 pixels square into a full circle.
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90));
        Glide
                .with(mContext).load(headPic).apply(requestOptions.error(R.mipmap.ic_user_normal).
                        placeholder(R.mipmap.ic_header))
                .into(mImageView);

        name.setText(item.getUsername());
        content.setContent(item.getContent());
        content.setNeedExpend(true);
        // The layout manager and adapter are set again on every bind because the row may be
        // recycled from another reply. setNewData then replaces the grid contents with this
        // reply's pictureList.
        mRecyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommentChildImgAdapter mAdapter = new CommentChildImgAdapter(R.layout.item_coment_coment_child_img);
        mRecyclerViewImg.setAdapter(mAdapter);
        mAdapter.setNewData(item.getPictureList());
        // The URL is read from the nested adapter at the tapped position, not from the outer item,
        // so it always matches the picture that was tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("url", mAdapter.getItem(position).getImageUrl());
            intent.putExtra("isEncipher", false);
            ArmsUtils.startActivity(intent);
        });
        // Both views are set in both branches because a recycled row keeps the visibility left by
        // its previous reply.
        if (TextUtils.isEmpty(item.getToUsername())) {
            tvHintToText.setVisibility(View.GONE);
            toName.setVisibility(View.GONE);
        } else {
            tvHintToText.setVisibility(View.VISIBLE);
            toName.setVisibility(View.VISIBLE);
            toName.setText(item.getToUsername());
        }
        // Each listener captures its user id when the row is bound. The name and avatar open the
        // author, and toName opens the user being replied to.
        name.setOnClickListener(new onCommonClick(item.getUserId()));
        mImageView.setOnClickListener(new onCommonClick(item.getUserId()));
        toName.setOnClickListener(new onCommonClick(item.getToUserId()));//被回复者
    }

    /**
     * @describe 查看个人发帖资料
     */
    class onCommonClick implements View.OnClickListener {
        /**
         * Id captured when the listener is built; it is sent as the concernedUserId extra when the
         * click happens.
         */
        String userId;

        public onCommonClick(String userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View v) {
            // This uses mContext.startActivity directly, while a picture tap goes through
            // ArmsUtils.startActivity.
            Intent intent = new Intent();
            intent.setClass(mContext, UserHomePageActivity.class);
            //关注id
            intent.putExtra("concernedUserId", userId);
            mContext.startActivity(intent);

        }
    }
}
