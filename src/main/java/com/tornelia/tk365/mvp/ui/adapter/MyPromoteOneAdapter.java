/*
 * Binds each first-level promoted user as a table row with creation time, status name and
 * nickname, and stripes the rows with alternating backgrounds.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.MyPromoteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

public class MyPromoteOneAdapter extends BaseQuickAdapter<MyPromoteBean.FirstLevelListBean, BaseViewHolder> {

    public MyPromoteOneAdapter() {
        super(R.layout.item_my_promote_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPromoteBean.FirstLevelListBean item) {
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.status, item.getStatusName());
        helper.setText(R.id.nick_name, item.getNickname());
        LinearLayout linearLayout = helper.getView(R.id.ll_my_my_promote_one);
        // Position 0 becomes row 1 and gets white; position 1 becomes row 2 and gets color_fa, and
        // so on. Both branches set a colour, so recycled rows never keep the wrong stripe.
        if (((helper.getLayoutPosition() + 1) % 2) == 0) {
            linearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.color_fa));
        } else {
            linearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.white));
        }
    }
}
