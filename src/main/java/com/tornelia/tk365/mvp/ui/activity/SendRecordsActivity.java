/*
 * Builds a two-field form for the total amount and the envelope count, and posts them through
 * ChatService.request with the stored token and the chatRoomId extra. Nothing is sent while either
 * field is empty. A reply sets RESULT_OK for the caller and closes the screen, and onDestroy
 * disposes any request still pending.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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
 * 发红包 into the room given by the extra chatRoomId: a total amount split into a number of
 * envelopes that the room's members grab.
 */
public class SendRecordsActivity extends AppCompatActivity {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_form);
        ((TextView) findViewById(R.id.title_name)).setText("发红包");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_chat_form_tip)).setText("红包由群成员随手领取，每人限领一次");
        EditText etAmount = findViewById(R.id.et_chat_form_1);
        etAmount.setHint("总金额（元）");
        // Numeric keyboard with a decimal point for money, while the count field below takes whole
        // numbers only.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditText etCount = findViewById(R.id.et_chat_form_2);
        etCount.setHint("红包个数");
        etCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button submit = findViewById(R.id.bt_chat_form_submit);
        submit.setText("塞钱进红包");
        // Read once here and captured by the click handler, so every submit targets the same room.
        String chatRoomId = getIntent().getStringExtra("chatRoomId");
        submit.setOnClickListener(v -> {
            String amount = etAmount.getText().toString().trim();
            String count = etCount.getText().toString().trim();
            // Only emptiness is checked; the values go to the server as the trimmed text, e.g. 8.8
            // and 3.
            if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(count)) {
                Toast.makeText(this, "请输入金额和个数", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("chatRoomId", chatRoomId);
            map.put("amount", amount);
            map.put("count", count);
            // The result and finish happen inside the reply handler, so the screen stays open
            // until ChatService.request delivers a response.
            mDisposables.add(ChatService.request(this, s -> s.sendRedEnvelope(map), response -> {
                setResult(RESULT_OK);
                finish();
            }));
        });
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
