/*
 * Shows the bound account and the remaining unbind count, hides the input field, and turns the
 * action button into an unbind request. The count is read once from the extras and checked before
 * each request. On success a message shows and the screen closes, so the count shown is never
 * lowered here.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 解绑账号: the bound platform account (Bundle platformName, platformAccountNo,
 * deBindingAccountCount) and its unbinding while unbindings are left.
 */
public class UnbindAccountActivity extends AccountBaseActivity<IPresenter> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_form;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("解绑账号");
        Bundle extras = getIntent().getExtras();
        String platformName = extras != null ? extras.getString("platformName", "") : "";
        String accountNo = extras != null ? extras.getString("platformAccountNo", "") : "";
        // Missing extras give an empty name and number and a count of 0, which blocks unbinding.
        int count = extras != null ? extras.getInt("deBindingAccountCount") : 0;
        ((TextView) findViewById(R.id.tvHeader)).setText(platformName + "账号：" + accountNo + "\n剩余解绑次数：" + count);
        findViewById(R.id.etInput).setVisibility(View.GONE);
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setText("解绑");
        tvAction.setOnClickListener(v -> {
            // Checked on the client before any request; a count of 0 or less only shows a message.
            if (count <= 0) {
                showMessage("解绑次数已用完");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", token());
            map.put("platformAccountNo", accountNo);
            request(service().unbindPlatformAccount(map), true, response -> {
                showMessage("解绑成功");
                finish();
            });
        });
    }
}
