/*
 * Renders one row per month of the monthly statistics table: month, total invites, available
 * invites and amount. Rows alternate between two backgrounds.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.MonthlyStatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

public class MonthlyStatTableAdapter extends BaseQuickAdapter<MonthlyStatBean.TableBean, BaseViewHolder> {

    public MonthlyStatTableAdapter() {
        super(R.layout.item_monthly_stat_table);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyStatBean.TableBean item) {
        helper.setText(R.id.time, item.getMonth());
        helper.setText(R.id.generalizeSum, item.getTotalInviteCount() + "");
        helper.setText(R.id.userSum, item.getAvailableInviteCount() + "");
        helper.setText(R.id.monrySum, item.getAmount()+"");

        LinearLayout linearLayout = helper.getView(R.id.ll_my_my_promote_one);
        // Layout position starts at zero, so adding 1 gives a one-based row number. Positions 1,
        // 3, 5 (rows 2, 4, 6) get color_fa, and positions 0, 2, 4 get white. Both branches set a
        // colour, so recycled rows are always restyled.
        if (((helper.getLayoutPosition() + 1) % 2) == 0) {
            linearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.color_fa));
        } else {
            linearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.white));
        }
    }
}
