/*
 * Uses the shared account form layout to edit the nickname: the header shows the remaining
 * changes, the input starts with the current name, and 保存 sends the trimmed text with the token to
 * updateNickname. On a reply the new name is written to SPUtils under user_name, a message
 * confirms it and the screen closes.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称: the current nickname (username) and how many changes are left (changeNicknameCount).
 */
public class SettingNameActivity extends AccountBaseActivity<IPresenter> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_form;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("修改昵称");
        String count = getIntent().getStringExtra("changeNicknameCount");
        ((TextView) findViewById(R.id.tvHeader)).setText("剩余修改次数：" + (TextUtils.isEmpty(count) ? "0" : count));
        EditText etInput = findViewById(R.id.etInput);
        etInput.setHint("请输入新昵称");
        etInput.setText(getIntent().getStringExtra("username"));
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setText("保存");
        tvAction.setOnClickListener(v -> {
            String nickname = etInput.getText().toString().trim();
            // Blank or all-space input stops here with a prompt and sends nothing.
            if (TextUtils.isEmpty(nickname)) {
                showMessage("请输入新昵称");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", token());
            map.put("nickname", nickname);
            // The true flag is passed to AccountBaseActivity's request along with the nickname
            // map.
            request(service().updateNickname(map), true, response -> {
                // Stores the saved name locally under user_name before the screen closes.
                SPUtils.getInstance().put("user_name", nickname);
                showMessage("修改成功");
                finish();
            });
        });
    }
}
