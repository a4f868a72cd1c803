/*
 * Binds the user's published posts to rows showing the title, lottery type name, optional HTML
 * description, publish time and review status. The status selects the label and text colour. The
 * reason view is visible only for a failed review, and its taps go to the adapter's child-click
 * callback, which the owning screen handles.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.MyPublishBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 已发布
 */

public class CommonReleaseAdapter extends BaseQuickAdapter<MyPublishBean.ListBean, BaseViewHolder> {

    private int type = -1;

    public CommonReleaseAdapter(int type) {
        super(R.layout.item_common_release);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPublishBean.ListBean item) {
        TextView name = holder.getView(R.id.name);
        TextView time = holder.getView(R.id.time);
        TextView content = holder.getView(R.id.content);
        TextView state = holder.getView(R.id.state);
        TextView reason = holder.getView(R.id.reason);
        // Registers reason with the adapter's item-child click callback. Because reason is visible
        // only for status "2", such clicks arrive only for failed reviews.
        holder.addOnClickListener(R.id.reason);
        name.setText(item.getTitle());
        // The lottery type is concatenated with "" so that Utils.getLotteryTypeName gets a string
        // key; for example, 3 becomes "3".
        holder.setText(R.id.tvLotteryType, Utils.getLotteryTypeName("" + item.getLotteryType()));
        // The description is parsed as HTML. When it is empty or null the view is hidden, and
        // visibility is set in both branches so recycled rows are reset.
        if (TextUtils.isEmpty(item.getDescription())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(Html.fromHtml(item.getDescription()));
        }
        time.setText(item.getPublishTime());

        // Switching on a String calls hashCode on it, so verifyStatus must be non-null. Values
        // other than "0", "1" and "2" match no case and leave state and reason unchanged.
        switch (item.getVerifyStatus()) {
            case "0"://0 未审核
                reason.setVisibility(View.GONE);
                state.setText("审核中");
                state.setTextColor(Color.parseColor("#434343"));
                break;
            case "1"://1审核成功
                reason.setVisibility(View.GONE);
                state.setText("审核成功");
                state.setTextColor(Color.parseColor("#0B8E40"));
                break;
            case "2"://2 审核失败
                reason.setVisibility(View.VISIBLE);
                state.setText("审核失败");
                state.setTextColor(Color.parseColor("#FF0000"));
                break;

        }
    }
}
