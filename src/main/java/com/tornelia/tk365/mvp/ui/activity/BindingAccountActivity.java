/*
 * Form screen that binds a platform account number. The header text takes platformName from the
 * extras. Tapping the action checks that the trimmed input is not empty, sends the token and the
 * number through bindPlatformAccount, and in the callback shows a success message and closes.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定账号: binds the user's account of the platform (Bundle platformName).
 */
public class BindingAccountActivity extends AccountBaseActivity<IPresenter> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_form;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("绑定账号");
        Bundle extras = getIntent().getExtras();
        // If there are no extras or no platformName key, the name is the empty string, so the
        // header has nothing between 绑定 and 账号.
        String platformName = extras != null ? extras.getString("platformName", "") : "";
        ((TextView) findViewById(R.id.tvHeader)).setText("绑定" + platformName + "账号，得彩金");
        EditText etInput = findViewById(R.id.etInput);
        etInput.setHint("请输入平台账号");
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setText("绑定");
        tvAction.setOnClickListener(v -> {
            String accountNo = etInput.getText().toString().trim();
            // Input that is empty after trimming only shows the prompt, and no request is sent.
            if (TextUtils.isEmpty(accountNo)) {
                showMessage("请输入平台账号");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", token());
            map.put("platformAccountNo", accountNo);
            request(service().bindPlatformAccount(map), true, response -> {
                showMessage("绑定成功");
                finish();
            });
        });
    }
}
