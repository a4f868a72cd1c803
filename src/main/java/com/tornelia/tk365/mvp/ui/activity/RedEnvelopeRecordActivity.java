/*
 * Lists red envelope records and switches between two views with two action buttons, each of which
 * reloads the list for its type. load sends the stored token and the type through
 * ChatService.request, and the reply updates the summary head, the adapter and the empty text
 * together. All requests go into one CompositeDisposable that onDestroy clears.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 红包记录: the envelopes the user grabbed (type 1) or sent (type 2).
 */
public class RedEnvelopeRecordActivity extends AppCompatActivity {
    private DetailsRedEnvelopeAdapter mAdapter;
    private TextView mHead;
    private TextView mEmpty;
    /**
     * Collects every load request; each tap adds another, and all are disposed together in
     * onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Starts the screen with no extras, since it needs only the token stored in SPUtils.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedEnvelopeRecordActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list_page);
        ((TextView) findViewById(R.id.title_name)).setText("红包记录");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        mHead = findViewById(R.id.tv_chat_page_head);
        mHead.setVisibility(View.VISIBLE);
        mEmpty = findViewById(R.id.tv_chat_empty);
        // The shared list page keeps its action row hidden by default; this screen shows it for
        // the two type buttons.
        findViewById(R.id.ll_chat_actions).setVisibility(View.VISIBLE);
        Button received = findViewById(R.id.bt_chat_action_1);
        received.setText("我领取的");
        received.setOnClickListener(v -> load(1));
        Button sent = findViewById(R.id.bt_chat_action_2);
        sent.setText("我发出的");
        sent.setOnClickListener(v -> load(2));
        mAdapter = new DetailsRedEnvelopeAdapter(R.layout.item_chat_simple_row, new ArrayList<>(), 0);
        ((RecyclerView) findViewById(R.id.rv_chat_list)).setAdapter(mAdapter);
        // The screen opens on the received envelopes.
        load(1);
    }

    private void load(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        mDisposables.add(ChatService.request(this, s -> s.redEnvelopeRecord(map), response -> {
            DetailsRedBean data = response.getData();
            // A missing body or list becomes an empty list, so the head, the adapter and the empty
            // view still update.
            List<DetailsRedBean.ListBean> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
            // E.g. three grabbed envelopes with amount 5.20 read 共领取 3 个红包，合计 5.20 元; with no body
            // the total shows 0.
            mHead.setText((type == 1 ? "共领取 " : "共发出 ") + list.size() + " 个红包，合计 " + (data == null ? "0" : data.getAmount()) + " 元");
            mAdapter.setNewData(list);
            // The empty hint is shown only while the current type has no rows.
            mEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request so no reply reaches the views of a destroyed
        // activity.
        mDisposables.clear();
        super.onDestroy();
    }
}
