/*
 * Binds top-level comment cards: author avatar and name, time, expandable title, lottery type
 * name, a three-column picture grid, and a nested list of child comments built with
 * CommonCommentsChildAdapter. The type passed to the constructor decides, in onItemClick, which
 * detail screen a tapped card opens and which extras it sends. A "find all comments" link appears
 * when a card holds three or more child comments. Touches on the nested list are forwarded to the
 * card's container.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.CommonCommentsBean;
import com.tornelia.tk365.mvp.ui.activity.ArticleDetailsActivity;
import com.tornelia.tk365.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.tk365.mvp.ui.activity.LiuheGalleryDetailActivity;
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

public class CommonCommentsAdapter extends BaseQuickAdapter<CommonCommentsBean.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Read only by onItemClick; a value outside 0 to 4 makes a tap start nothing.
     */
    int type;//0:发现详情；1~3:文章详情；4:图库详情
    public CommonCommentsAdapter(int type) {
        super(R.layout.item_common_comments);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonCommentsBean.ListBean item) {
        RecyclerView mRecyclerViewImg = helper.getView(R.id.mRecyclerViewImg);
        ImageView imageView = helper.getView(R.id.image);
        RelativeLayout rl = helper.getView(R.id.rl);
        TextView tvFindAllComments = helper.getView(R.id.tvFindAllComments);
        ExpandableTextView title = helper.getView(R.id.title);


        // A null or empty head picture reaches Glide as an empty string.
        String imgUrl = "";
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            imgUrl = item.getHeadPic();
        }

        // A new grid adapter per bind keeps a recycled card from showing an earlier card's
        // pictures.
        mRecyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommentImgAdapter adapter = new CommentImgAdapter();
        mRecyclerViewImg.setAdapter(adapter);
        adapter.setNewData(item.getPictureList());
        // Opens the photo viewer for the tapped picture's URL, with isEncipher false.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("isEncipher", false);
            intent.putExtra("url", adapter.getItem(position).getImageUrl());
            ArmsUtils.startActivity(intent);
        });
        // Center crop first, then RoundedCorners(90): a 90 px radius makes any avatar of 180 px or
        // less across fully round. The header icon shows while loading and the user icon on
        // failure.
        Glide.with(mContext).load(imgUrl)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(imageView);
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreateTime() + "");
        title.setContent(item.getTitle());
        // The numeric lottery type is turned into a String before Utils.getLotteryTypeName looks
        // it up.
        helper.setText(R.id.tvLotteryType,Utils.getLotteryTypeName(item.getLotteryType()+""));

        // Example: three or more child comments show the link; two or fewer hide it.
        if (item.getCommentList().size() >= 3) {
            tvFindAllComments.setVisibility(View.VISIBLE);
        } else {
            tvFindAllComments.setVisibility(View.GONE);
        }

        RecyclerView recycler = helper.getView(R.id.recycler);
        // The card's own comment list is handed to the child adapter as its data.
        CommonCommentsChildAdapter adapter1 = new CommonCommentsChildAdapter(R.layout.child_common_comments, item.getCommentList());
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Declares that adapter changes do not change the nested list's size, so RecyclerView can
        // skip relaying it out when its contents change.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter1);
        // Each touch goes to the card container, and its result is returned. When the container
        // consumes the event, the nested list does not handle it itself.
        recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return rl.onTouchEvent(event);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, UserHomePageActivity.class);
                // The author id is put into the extra as getUserId returns it, without the String
                // conversion the reply adapter applies.
                intent.putExtra("concernedUserId", item.getUserId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        String articleId;
        switch (type) {
            case 0:
                intent.setClass(mContext, FindDetailsActivity.class);
                intent.putExtra("title", getData().get(position).getTitle());
                // The related id must be numeric here: "42" becomes 42, while a non-numeric or
                // null id makes parseInt throw.
                intent.putExtra("discoveryId", Integer.parseInt(getData().get(position).getRelatedId()));
                mContext.startActivity(intent);
                break;
            case 1:
                intent.setClass(mContext, ArticleDetailsActivity.class);
                articleId = getData().get(position).getRelatedId() + "";
                intent.putExtra("articleId", articleId);
                // Article types 1, 2 and 3 all open the article screen with the related id as a
                // String and pass type extras 5, 3 and 4 respectively.
                intent.putExtra("type", 5);
                mContext.startActivity(intent);
                break;
            case 2:
                intent.setClass(mContext, ArticleDetailsActivity.class);
                articleId = getData().get(position).getRelatedId() + "";
                intent.putExtra("articleId", articleId);
                intent.putExtra("type", 3);
                mContext.startActivity(intent);
                break;
            case 3:
                intent.setClass(mContext, ArticleDetailsActivity.class);
                articleId = getData().get(position).getRelatedId() + "";
                intent.putExtra("articleId", articleId);
                intent.putExtra("type", 4);
                mContext.startActivity(intent);
                break;
            case 4:
                // Gallery cards send the related id as the picture id and the card title as the
                // picture name.
                articleId = getData().get(position).getRelatedId() + "";
                String pictureName = getData().get(position).getTitle();
                intent.setClass(mContext, LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId", articleId);
                intent.putExtra("pictureName", pictureName);
                mContext.startActivity(intent);
                break;
        }

    }
}
