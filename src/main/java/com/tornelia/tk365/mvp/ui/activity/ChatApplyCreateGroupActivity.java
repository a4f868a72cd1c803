/*
 * Shows a one-field form for users who may not create groups. The typed reason is trimmed and must
 * be non-empty, then it goes with the stored token to ChatService.applyCreateGroup. When the
 * response callback runs, a toast confirms and the screen closes. The shared chat form layout is
 * reused with its second input hidden.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ChatService;
import com.tornelia.tk365.app.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 申请建群: users without the right to create groups send an application.
 */
public class ChatApplyCreateGroupActivity extends AppCompatActivity {
    /**
     * Holds every request started here so onDestroy can dispose them together; without it a reply
     * arriving after the screen is gone would still show the toast and call finish.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChatApplyCreateGroupActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_form);
        ((TextView) findViewById(R.id.title_name)).setText("申请建群");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_chat_form_tip)).setText("您暂无建群权限，请填写申请理由");
        EditText etReason = findViewById(R.id.et_chat_form_1);
        etReason.setHint("申请理由");
        // The shared form has two inputs and only one is needed; GONE also frees the space the
        // hidden field would take.
        findViewById(R.id.et_chat_form_2).setVisibility(View.GONE);
        Button submit = findViewById(R.id.bt_chat_form_submit);
        submit.setText("提交申请");
        submit.setOnClickListener(v -> {
            String reason = etReason.getText().toString().trim();
            // Trimming first means a reason of only spaces, e.g. "   ", becomes "" and is rejected
            // here before any request is made.
            if (TextUtils.isEmpty(reason)) {
                Toast.makeText(this, "请填写申请理由", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("reason", reason);
            // The lambda picks the endpoint on the service and the second lambda handles the
            // response; the Disposable returned is kept so it can be cancelled.
            mDisposables.add(ChatService.request(this, s -> s.applyCreateGroup(map), response -> {
                Toast.makeText(this, "申请已提交，请等待审核", Toast.LENGTH_SHORT).show();
                finish();
            }));
        });
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request but leaves the container usable, and it runs before
        // the superclass teardown.
        mDisposables.clear();
        super.onDestroy();
    }
}
