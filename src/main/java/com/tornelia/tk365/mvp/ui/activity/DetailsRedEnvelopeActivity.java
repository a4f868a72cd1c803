/*
 * Shows who received a red envelope and how much. The chatId and redId extras and the stored token
 * go to ChatService.redEnvelopeDetail. The response fills a summary header and the adapter's rows.
 * The shared chat list layout is reused with its header made visible.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ChatService;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.DetailsRedBean;
import com.tornelia.tk365.mvp.ui.adapter.DetailsRedEnvelopeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 红包详情: who grabbed the envelope (extras chatId, redId) and how much each got.
 */
public class DetailsRedEnvelopeActivity extends AppCompatActivity {
    /**
     * Holds the detail request so onDestroy can cancel it before its callback touches views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list_page);
        ((TextView) findViewById(R.id.title_name)).setText("红包详情");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        TextView head = findViewById(R.id.tv_chat_page_head);
        head.setVisibility(View.VISIBLE);
        DetailsRedEnvelopeAdapter adapter = new DetailsRedEnvelopeAdapter(R.layout.item_chat_simple_row, new ArrayList<>(), 1);
        ((RecyclerView) findViewById(R.id.rv_chat_list)).setAdapter(adapter);

        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // Both ids are read as strings and sent unchanged; a missing extra puts null into the map.
        map.put("chatRoomId", getIntent().getStringExtra("chatId"));
        map.put("redEnvelopeId", getIntent().getStringExtra("redId"));
        mDisposables.add(ChatService.request(this, s -> s.redEnvelopeDetail(map), response -> {
            DetailsRedBean data = response.getData();
            // With no payload the header stays blank and the list stays empty.
            if (data == null) {
                return;
            }
            // A null myAmount adds nothing; otherwise a third line is appended, e.g. 1.5 gives
            // "我领取了 1.5 元".
            String mine = data.getMyAmount() == null ? "" : "\n我领取了 " + data.getMyAmount() + " 元";
            // The received count is the list size, or 0 when the list is null; for username A, 2
            // entries, count 5 and amount 10 the header reads "A的红包", then "已领取 2/5 个，共 10 元".
            head.setText(data.getUsername() + "的红包\n已领取 " + (data.getList() == null ? 0 : data.getList().size())
                    + "/" + data.getCount() + " 个，共 " + data.getAmount() + " 元" + mine);
            adapter.setNewData(data.getList());
        }));
    }

    @Override
    protected void onDestroy() {
        // Cancels a detail request still in flight so its callback never writes to views of a
        // destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }
}
