/*
 * Binds chat room summaries into a conversation list: avatar, room name, last tip, time and an
 * unread badge. refresh replaces the backing list wholesale, while refreshItem adds one to a
 * single room's unread count and redraws only that row. All avatar loads share one RequestOptions
 * and a Glide manager created from the constructor's context, which getGlide rebuilds if the field
 * is ever null.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.ChatMessagesOverviewBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChattingListAdapter extends BaseQuickAdapter<ChatMessagesOverviewBean.MessageOverviewBean, BaseViewHolder> {

    /**
     * Kept so that getGlide can create the Glide manager again.
     */
    private Context mLocalContext;
    private RequestOptions mRequestOption;
    private RequestManager mGlideManager;

    public ChattingListAdapter(Context context, int layoutResId, List<ChatMessagesOverviewBean.MessageOverviewBean> data) {
        super(layoutResId, data);
        this.mLocalContext = context;
        //配置请求参数
        this.mRequestOption = new RequestOptions()
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_user_normal);
        mGlideManager = Glide.with(context);
    }

    public void refresh(List<ChatMessagesOverviewBean.MessageOverviewBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Adds one to the stored unread count of the item at position, then redraws that row so
     * convert shows the new badge. Example: a count of 4 becomes 5 and the badge reads "5".
     * notifyItemChanged runs even when the increment was skipped.
     */
    public void refreshItem(int position) {
        ChatMessagesOverviewBean.MessageOverviewBean item = getItem(position);
        if (position < getItemCount() && item != null) {
            int notReadCount = item.getNotReadCount();
            item.setNotReadCount(notReadCount + 1);
        }
        //更新数据源后,通知刷新
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessagesOverviewBean.MessageOverviewBean item) {
        String chatRoomName = item.getChatRoomName();
        String headPic = item.getHeadPic();
        String tip = item.getTip();
        int notReadCount = item.getNotReadCount();
        item.getRecord();
        // A null or empty creation time is shown as an empty string.
        String createTime = "";
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            createTime = item.getCreateTime();
        }

        ImageView riv = helper.getView(R.id.riv_group_avatar);
        TextView tvNew = helper.getView(R.id.tv_new_message_num);
        TextView tv_chat = helper.getView(R.id.tv_chatting_content);
        tv_chat.setText(tip);
        helper.setText(R.id.tv_group_name, chatRoomName);
        helper.setText(R.id.tv_chat_time, createTime);
        getGlide().load(headPic)
                .apply(mRequestOption)
                .into(riv);
        // The badge is hidden at zero or below and capped in display. Example: 120 shows "99+", 99
        // shows "99", and 0 hides the badge.
        tvNew.setVisibility(notReadCount > 0 ? View.VISIBLE : View.GONE);
        String showCount = String.valueOf(notReadCount);
        tvNew.setText(notReadCount > 99 ? "99+" : showCount);
    }

    /**
     * Returns the shared manager, creating it from the stored context only when the field is null.
     */
    private RequestManager getGlide() {
        if (mGlideManager == null) {
            mGlideManager = Glide.with(mLocalContext);
        }
        return mGlideManager;
    }
}
