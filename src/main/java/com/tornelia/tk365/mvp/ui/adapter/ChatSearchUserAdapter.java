/*
 * Binds user search results into rows that show an avatar, a nickname and an invite control whose
 * state follows each user's status. The constructor builds one Glide request manager tied to the
 * activity and one set of request options, and every row's avatar load reuses both. refresh swaps
 * the whole backing list and redraws every row. Taps on the operate frame go to the host through
 * the base adapter's child-click listener.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.UserBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 聊天搜索用户列表
 */
public class ChatSearchUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * Built from the activity, so avatar requests follow that activity's lifecycle.
     */
    private RequestManager mGlideManager;
    private RequestOptions mOptions;

    public ChatSearchUserAdapter(Activity activity, int layoutResId, List<UserBean> data) {
        super(layoutResId, data);
        mGlideManager = Glide.with(activity);
        // Error and placeholder are the same launcher icon, so a row shows it while the avatar
        // loads and again if the load fails.
        this.mOptions = new RequestOptions()
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round);
    }

    /**
     * The caller's list becomes the backing list by reference and is not copied; every row is then
     * redrawn.
     */
    public void refresh(List<UserBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // Registering the frame lets the host's child-click listener receive it; disabling the
        // frame below stops a disabled view from dispatching that click.
        helper.addOnClickListener(R.id.fl_operate_event);
        View fl = helper.getView(R.id.fl_operate_event);
        ImageView riv = helper.getView(R.id.riv_member_avatar);
        loadImage(riv, item.getHeadPic());
        helper.setText(R.id.tv_member_nickname, item.getNickname());

        ImageView iv = helper.getView(R.id.v_invite_member);
        // 只有 status 为 -1 时可以操作
        boolean enable = item.getStatus() == -1;
        // Example: status -1 enables the frame and shows the blue add icon; any other value, such
        // as 0 or 1, disables it and shows the gray tick.
        fl.setEnabled(enable);
        if (enable) {
            iv.setImageResource(R.mipmap.icon_add_blue_circle);
        } else {
            iv.setImageResource(R.mipmap.icon_gray_correct_circle);
        }
    }

    private void loadImage(ImageView imageView, String url) {
        mGlideManager.load(url)
                .apply(mOptions)
                .into(imageView);
    }
}
