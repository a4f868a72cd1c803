/*
 * Collects a group name and an optional notice in the shared chat form, checks that the name is
 * not blank, and sends both with the stored token to ChatService.createGroup. When the response
 * callback runs it shows a toast, posts the group-list and chatting-list refresh tags on EventBus
 * so subscribed lists reload, and closes the screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ChatService;
import com.tornelia.tk365.app.event.EventBusMessage;
import com.tornelia.tk365.app.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import org.simple.eventbus.EventBus;

/**
 * 创建群组: a name and a notice; the new group shows in the hub's group list.
 */
public class ChatCreateGroupActivity extends AppCompatActivity {
    /**
     * Tracks the create request so onDestroy can cancel it if the screen closes before the reply.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChatCreateGroupActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_form);
        ((TextView) findViewById(R.id.title_name)).setText("创建群组");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_chat_form_tip)).setText("填写群名称和群公告");
        EditText etName = findViewById(R.id.et_chat_form_1);
        etName.setHint("群名称");
        EditText etNotice = findViewById(R.id.et_chat_form_2);
        etNotice.setHint("群公告（选填）");
        Button submit = findViewById(R.id.bt_chat_form_submit);
        submit.setText("创建");
        submit.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            // Only the name is required; a name of only spaces trims to "" and stops here with a
            // toast.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this, "请输入群名称", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("name", name);
            // The notice is always sent, as "" when left blank, so the request carries all three
            // keys every time.
            map.put("notice", etNotice.getText().toString().trim());
            mDisposables.add(ChatService.request(this, s -> s.createGroup(map), response -> {
                Toast.makeText(this, "创建成功", Toast.LENGTH_SHORT).show();
                // Each post carries a tag, so only subscribers registered for that exact tag
                // react; both posts happen before finish, so the lists are told to reload while
                // this screen is still alive.
                EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_GROUP_LIST);
                EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_CHATTING_LIST);
                finish();
            }));
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes any request still in flight, so its callback cannot post events or finish a
        // destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }
}
