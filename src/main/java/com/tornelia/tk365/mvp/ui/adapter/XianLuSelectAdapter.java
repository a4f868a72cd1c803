/*
 * Binds one row per line string. The label is the row's 1-based place in the list, and the badge
 * shows only on the row whose place matches the stored index for that list kind, which is 0 by
 * default.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.view.View;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 线路选择: the API lines (isApi) or the chat lines, "线路1", "线路2"...; the stored pick is marked
 * "当前".
 */
public class XianLuSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final boolean isApi;

    public XianLuSelectAdapter(boolean isApi) {
        super(R.layout.item_xianlu_select);
        this.isApi = isApi;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The position comes from the data, not the holder. indexOf finds the first equal string,
        // so equal entries share that first number and its badge.
        int position = getData().indexOf(item);
        // This is read on every bind, so a newly stored pick shows once the rows are bound again.
        int selected = SPUtils.getInstance().getInt(isApi ? AppConstants.SIAN_LU_SELECT_KEY : AppConstants.LTS_SELECT_KEY, 0);
        holder.setText(R.id.tvXianLuName, (isApi ? "接口线路" : "聊天室线路") + (position + 1));
        holder.getView(R.id.tvXianLuSelected).setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
    }
}
