/*
 * Lists selectable periods by title. The row whose number equals the adapter's current period is
 * shown in green, and every other row uses dark grey text.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.ChampionNumberListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistoricalSelectPeriodAdapter extends BaseQuickAdapter<ChampionNumberListBean, BaseViewHolder> {
    /**
     * Compared with each item's number in convert. It starts at 0, so an item numbered 0 is
     * highlighted until another period is set.
     */
    private int period = 0;

    public HistoricalSelectPeriodAdapter() {
        super(R.layout.item_select_detail_peroid);
    }

    public int getPeriod() {
        return period;
    }

    /**
     * Only stores the value. Rows already on screen keep their colour until the adapter is
     * notified and rebinds them.
     */
    public void setPeriod(int period) {
        this.period = period;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChampionNumberListBean item) {
        TextView name = helper.getView(R.id.name);
        if(period == item.getNumber()){
            name.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        }else {
            name.setTextColor(Color.parseColor("#333333"));
        }
        name.setText(item.getTitle());
    }
}
