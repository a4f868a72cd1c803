/*
 * Lists withdrawal options and routes a tap by whether the option has an address. An option
 * without one opens binding and an option with one opens the withdrawal details; both receive the
 * tapped option. The list is fetched again in every onResume, so returning from binding shows the
 * new address.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.WithdrawalOptionBean;
import com.tornelia.tk365.mvp.ui.activity.bind.BindOptionActivity;
import com.tornelia.tk365.mvp.ui.activity.withdraw.WithdrawOptionDetailsActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * 提现方式: the withdrawal options; one without a bound address opens BindOptionActivity, a bound
 * one WithdrawOptionDetailsActivity (extra withdrawalOptionBean).
 */
public class WithdrawalOptionActivity extends AccountBaseActivity<IPresenter> {
    /**
     * Kept as a field so onResume can fill it. Rows show the name, the address or 未绑定, and the
     * option's image.
     */
    private final BaseQuickAdapter<WithdrawalOptionBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<WithdrawalOptionBean, BaseViewHolder>(R.layout.item_withdrawal_option) {
                @Override
                protected void convert(BaseViewHolder helper, WithdrawalOptionBean item) {
                    helper.setText(R.id.name, item.getName());
                    helper.setText(R.id.state, TextUtils.isEmpty(item.getAddress()) ? "未绑定" : item.getAddress());
                    // mContext is the adapter's context, available once rows are being created.
                    // The placeholder shows while the image loads, and the error image shows if
                    // the load fails.
                    Glide.with(mContext).load(item.getImgPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                            .into((android.widget.ImageView) helper.getView(R.id.image));
                }
            };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("提现");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            WithdrawalOptionBean bean = adapter.getData().get(position);
            // An empty or null address means not bound, the same test the row uses to show 未绑定.
            Class<?> target = TextUtils.isEmpty(bean.getAddress()) ? BindOptionActivity.class : WithdrawOptionDetailsActivity.class;
            Intent intent = new Intent(this, target);
            intent.putExtra("withdrawalOptionBean", bean);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows creation, so this call is also the first load.
        request(service().withdrawalOptions(token()), false, response -> adapter.setNewData(response.getData()));
    }
}
