/*
 * List adapter over plain strings that inflates a row layout chosen by the caller.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HandselAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * listItem2 is the row layout resource id, passed straight to the base adapter.
     */
    public HandselAdapter(int listItem2, List<String> datas) {
        super(listItem2, datas);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
