/*
 * Renders top-level comments, each with an image grid, an avatar, a like state, a nickname
 * coloured by VIP flag and a nested list of replies. Reply paging state lives on the
 * CommentListBean itself: its page number, load-finished flag and reply list. convert reads that
 * state, getSubList advances it and the collapse path resets it. Each change is announced by
 * posting a CommentEvent under the "comment_set_msg" tag instead of by touching views. Taps leave
 * through the OnClick and ChildClickListener callbacks given to the constructor, tagged with the
 * adapter's type.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.BaseApplication;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.event.CommentEvent;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.SizeLabel;
import com.tornelia.tk365.mvp.model.bean.AllCommentBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.ui.activity.PhotoViewActivity;
import com.tornelia.tk365.mvp.ui.activity.UserHomePageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.suntek.commonlibrary.utils.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class HotCommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    Activity mActivity;
    private ChildClickListener mOnChildClick;
    /**
     * Echoed back unchanged in every click callback and every CommentEvent this adapter produces.
     */
    private int type;
    /**
     * Sent as maxId with each reply request unless it equals -1. As an int field it starts at 0,
     * so requests carry maxId=0 until setMaxId is called.
     */
    private int maxId;
    private OnClick onClick;

    /**
     * The argument becomes the maxId sent by later reply requests, and passing -1 leaves the field
     * out of the request.
     */
    public void setMaxId(int currentPage) {
        this.maxId = currentPage;
    }

    /**
     * The row layout must contain every view id looked up in convert. Both listeners are invoked
     * without null checks, so both must be non-null.
     */
    public HotCommentAdapter(int type,int layoutResId, OnClick onClick, ChildClickListener mOnChildClick, Activity activity) {
        super(layoutResId);
        this.type = type;
        this.mOnChildClick = mOnChildClick;
        mActivity = activity;
        this.onClick = onClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        RecyclerView mRecyclerViewSub = helper.getView(R.id.child_recycler);
        LinearLayout linear_comment_tip = helper.getView(R.id.linear_comment_tip);
        RecyclerView mRecyclerViewImg = helper.getView(R.id.mRecyclerViewImg);
        ImageView iv1 = helper.getView(R.id.title_iv1);
        TextView user_name = helper.getView(R.id.user_name);
        TextView zan_num = helper.getView(R.id.zan_num);
        TextView time = helper.getView(R.id.time);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView tv_comment_tip = helper.getView(R.id.tv_comment_tip);
        TextView comment_content = helper.getView(R.id.comment_content);
        LinearLayout linear_comment_tip2 = helper.getView(R.id.linear_comment_tip);
        // A new three-column grid and image adapter are made on every bind, so a recycled row
        // never keeps the previous comment's pictures or click handler.
        mRecyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommentImgAdapter commentImgAdapter = new CommentImgAdapter();
        mRecyclerViewImg.setAdapter(commentImgAdapter);
        commentImgAdapter.setNewData(item.getPictureList());
        // Opening a picture passes isEncipher=false and that picture's URL to PhotoViewActivity.
        commentImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("isEncipher", false);
            intent.putExtra("url", commentImgAdapter.getItem(position).getImageUrl());
            ArmsUtils.startActivity(intent);
        });

        // The avatar is circle-cropped and falls back to ic_user_normal on error, with no
        // placeholder while loading.
        Glide.with(mContext).load(item.getHeadPic())
                .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop())
                .error(R.mipmap.ic_user_normal)).into(iv1);
        zan_num.setText("" + item.getThumbUpCount());
        time.setText(item.getCreateTime());
        Html.fromHtml(("<font color='#333333'> " + item.getContent() + "</font>").replace("\n", "<br />"), null, new SizeLabel(30));
        comment_content.setText(item.getContent());
        // Example: with 12 replies and pageNum 1 the tip reads "展开12条回复". Once the first page of 5
        // arrives, pageNum is 2 and the tip reads "展开更多回复". After a short or empty page the
        // finished flag is set and the tip reads "收起". With no replies the tip row is hidden.
        if (item.getSecondLevelCount() > 0) {
            linear_comment_tip2.setVisibility(View.VISIBLE);
            if (item.isLoadFinish()) {
                tv_comment_tip.setText("收起");
            } else {
                if (item.getPageNum() == 1) {
                    tv_comment_tip.setText("展开" + item.getSecondLevelCount() + "条回复");
                } else {
                    tv_comment_tip.setText("展开更多回复");
                }

            }
        } else {
            linear_comment_tip2.setVisibility(View.GONE);
        }
        // Only a userVip value of exactly 1 gives the red name; any other value gives green.
        if (item.getUserVip() == 1) {
            user_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_red));
        } else {
            user_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_0b8e40));
        }
        user_name.setText(item.getNickname());
        //设置item详情 添加线性布局管理器
        mRecyclerViewSub.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        //优化性能
        mRecyclerViewSub.setHasFixedSize(true);
        // The nested adapter is built on the bean's own reply list. getSubList appends to that
        // same list and the collapse path clears it, and a new nested adapter is made on every
        // bind.
        CommentChildAdapter commentChildAdapter = new CommentChildAdapter(R.layout.item_comment_child, item.getSubCommentList());
        mRecyclerViewSub.setAdapter(commentChildAdapter);
        //设置点击事件
        commentChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SubCommentListBean serializable = commentChildAdapter.getData().get(position);
                mOnChildClick.childClick(type, serializable, view, helper.getAdapterPosition(), position);
            }
        });

        // A thumbUp value of 1 shows the liked icon; any other value shows the not-liked icon.
        if (item.getThumbUp() == 1) {
            iv_zan.setBackgroundResource(R.mipmap.ic_zan_yes);
        } else {
            iv_zan.setBackgroundResource(R.mipmap.ic_zan_no);
        }

        // All four views report the same click, carrying the position captured at bind time.
        helper.getView(R.id.iv_zan).setOnClickListener(new OnClickListener(type, item, helper.getAdapterPosition()));
        helper.getView(R.id.zan_num).setOnClickListener(new OnClickListener(type, item, helper.getAdapterPosition()));
        helper.getView(R.id.linear).setOnClickListener(new OnClickListener(type, item, helper.getAdapterPosition()));
        helper.getView(R.id.more_comment).setOnClickListener(new OnClickListener(type, item, helper.getAdapterPosition()));
        // When every reply is loaded, a tap collapses the list. It clears the replies, resets the
        // flag, and sets pageNum back to 1 so the next expand starts from the first page. The
        // event carries an extra argument 1 when the comment's isAddComment flag is set. Otherwise
        // the tap fetches the next page.
        tv_comment_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isLoadFinish()) {
                    item.getSubCommentList().clear();
                    item.setLoadFinish(false);
                    item.setPageNum(1);
                    if (item.isAddComment()) {
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter, type, 1), "comment_set_msg");
                    } else {
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter, type), "comment_set_msg");
                    }

                } else {
                    getSubList(item, commentChildAdapter);
                }
            }
        });

        // Repeats the tip-text handler on the enclosing tip row, so a tap on the text or on its
        // row has the same effect.
        linear_comment_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isLoadFinish()) {
                    item.getSubCommentList().clear();
                    item.setLoadFinish(false);
                    item.setPageNum(1);
                    if (item.isAddComment()) {
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter, type, 1), "comment_set_msg");
                    } else {
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter, type), "comment_set_msg");
                    }

                } else {

                    getSubList(item, commentChildAdapter);
                }
            }
        });
        // Opens the user's home page, passing the comment author's id as a string extra named
        // concernedUserId.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", item.getUserId() + "");
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * This fetches one page of replies for item1. The callback runs on an OkHttp worker thread; the
     * reply list is changed, and comment_set_msg posted, on the main thread, and the receiver of
     * comment_set_msg updates the UI.
     */
    private void getSubList(CommentListBean item1, CommentChildAdapter commentChildAdapter) {
        // The POST form carries the stored token, pageSize 5, the bean's current pageNum, the
        // comment id and, optionally, maxId. The call is sent asynchronously through a new
        // OkHttpClient.
        String url = ApiConstants.APP_DOMAIN + "app/comment/listSecondComment";
        String token = SPUtils.getInstance().getString("token");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder()
                .add("token", token)
                .add("pageSize", "5")
                .add("pageNum", item1.getPageNum() + "")
                .add("commentId", item1.getId() + "");
        // -1 is the only value that leaves maxId out of the form.
        if (maxId != -1) {
            builder.add("maxId", maxId + "");
        }
        FormBody build = builder.build();
        Request request = new Request.Builder().url(url).post(build).build();
        Call call1 = client.newCall(request);
        call1.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string on OkHttp's worker thread.
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when the response has no "data" key. The catch then logs,
                    // and neither the event nor the page advance happens, so the next tap asks for
                    // the same page again.
                    String subList = jsonObject.getString("data");
                    if (!TextUtils.isEmpty(result)) {
                        AllCommentBean allCommentBean = new Gson().fromJson(subList, AllCommentBean.class);
                        // The reply list and finished flag are changed on the main looper, the
                        // same thread where the nested adapter reads them.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // A null or empty page also marks the list finished. Example: with 10
                            // replies, pages of 5 and 5 arrive, and the third request returns
                            // nothing, which sets the flag.
                            if (allCommentBean != null && allCommentBean.getList() != null && allCommentBean.getList().size() > 0) {
                                // A page shorter than the page size means there is nothing more to load
                                if (allCommentBean.getList().size() < 5) {
                                    item1.setLoadFinish(true);
                                }
                                // The page is appended after the flag is set, so a short final
                                // page is still shown along with the collapse tip.
                                item1.getSubCommentList().addAll(allCommentBean.getList());
                            } else {
                                item1.setLoadFinish(true);
                            }
                            // Posted for every parsed response, including an empty page, so the
                            // tip text is refreshed either way.
                            EventBus.getDefault().post(new CommentEvent(commentChildAdapter, type), "comment_set_msg");
                        });

                    }
                    // Runs on the worker thread right after the main-thread work is queued, so the
                    // next request asks for the following page.
                    item1.setPageNum(item1.getPageNum() + 1);

                } catch (Exception e) {
                    Log.e("err", "e");
                }

            }
        });
    }

    /**
     * Receives the adapter type, the comment bean, the tapped view and the row position captured
     * at bind time.
     */
    public interface OnClick {
        void click(int type, CommentListBean commentListBean, View view, int position);
    }

    /**
     * A non-static inner class, so it can reach the adapter's onClick callback.
     */
    public class OnClickListener implements View.OnClickListener {
        private CommentListBean bean;
        private int position;
        private int types;

        public OnClickListener(int types, CommentListBean bean, int position) {
            this.bean = bean;
            this.position = position;
            this.types = types;
        }

        @Override
        public void onClick(View v) {
            onClick.click(types, bean, v, position);

        }
    }

    /**
     * position is the comment's row in this adapter, and position2 is the reply's index in the
     * nested list.
     */
    public interface ChildClickListener {
        void childClick(int type, SubCommentListBean subCommentListBean, View view, int position, int position2);
    }
}
