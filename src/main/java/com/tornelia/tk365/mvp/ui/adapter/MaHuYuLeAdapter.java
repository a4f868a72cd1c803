/*
 * Binds each game entry into a row that shows its name and icon, and passes row taps to a callback
 * set by the host. BaseQuickAdapter inflates the row layout given to the constructor and calls
 * convert for each item it shows. Glide loads the icon URL, showing a placeholder while loading
 * and an error image on failure. The host has to call setMyOnClickListener before a row can be
 * tapped, because convert's tap handler calls the stored listener directly.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 马会娱乐
 */
public class MaHuYuLeAdapter extends BaseQuickAdapter<MuHuYuLeBean.GameVOListBean, BaseViewHolder> {
    /**
     * Read when a tap happens rather than when the row is bound, so a listener set after binding
     * still takes effect.
     */
    MyOnClickListener myOnClickListener;

    public MaHuYuLeAdapter() {
        super(R.layout.mahuyule_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MuHuYuLeBean.GameVOListBean item) {
        LinearLayout llMahuyule = helper.getView(R.id.llMahuyule);
        TextView tvMahuyule = helper.getView(R.id.tvMahuyule);
        ImageView ivMahuyule = helper.getView(R.id.ivMahuyule);
        tvMahuyule.setText(item.getName());

        Glide.with(mContext).load(item.getIcon()).apply(new RequestOptions()
                .placeholder(R.mipmap.ic_user_normal)
                .error(R.mipmap.ic_error)).into(ivMahuyule);

        // A new listener is attached on every bind and replaces the one left by the recycled
        // view's previous item, so a tap reports the item the row shows now.
        llMahuyule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListener.onClick(item);
            }
        });
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Gets the bound game entry itself, not its position.
     */
    public interface MyOnClickListener {
        void onClick(MuHuYuLeBean.GameVOListBean item);

    }

}
