/*
 * Lists the signed-in user's bets and shares a tapped one into a chat room. onCreate builds the
 * adapter, then requests the bet list with the stored token. The response fills the adapter and
 * toggles the empty label. A tap calls share, which sends the room id from the launching intent
 * with the bet's order id; on success it returns RESULT_OK and closes. Both requests go into one
 * CompositeDisposable that onDestroy clears.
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
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 注单分享: the user's bets; tapping one shares it into the room given by the extra chatRoomId,
 * where members can follow it.
 */
public class ShareBetsActivity extends AppCompatActivity {
    /**
     * Room id from the launching intent; it is null when the extra is absent and is sent as read.
     */
    private String mChatRoomId;
    /**
     * Holds both requests so that closing the screen disposes them and their callbacks no longer
     * reach destroyed views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list_page);
        ((TextView) findViewById(R.id.title_name)).setText("注单分享");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        mChatRoomId = getIntent().getStringExtra("chatRoomId");
        TextView empty = findViewById(R.id.tv_chat_empty);
        BaseQuickAdapter<ChatMessageListBean.ListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<ChatMessageListBean.ListBean, BaseViewHolder>(R.layout.item_chat_simple_row, new ArrayList<>()) {
                    @Override
                    protected void convert(BaseViewHolder helper, ChatMessageListBean.ListBean item) {
                        ChatMessageListBean.ListBean.ShareOrderVOBean vo = item.getShareOrderVO();
                        // Row text is the lottery name plus the issue (issue 12 gives "… 第12期"),
                        // then the play type with the bought codes, then the amount in 元.
                        helper.setText(R.id.name, vo.getLotteryName() + " 第" + vo.getIssue() + "期");
                        helper.setText(R.id.time, vo.getPlayTypeName() + "：" + vo.getBuyCodeCase());
                        helper.setText(R.id.money, vo.getBetAmount() + "元");
                    }
                };
        adapter.setOnItemClickListener((a, v, position) -> share(adapter.getItem(position)));
        ((RecyclerView) findViewById(R.id.rv_chat_list)).setAdapter(adapter);

        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        mDisposables.add(ChatService.request(this, s -> s.betList(map), response -> {
            // A missing data object or list counts as empty, so the empty label shows and the
            // adapter gets an empty list.
            List<ChatMessageListBean.ListBean> list = response.getData() == null || response.getData().getList() == null
                    ? new ArrayList<>() : response.getData().getList();
            adapter.setNewData(list);
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }

    private void share(ChatMessageListBean.ListBean bean) {
        // A row without share data has no order id to send, so no request is made.
        if (bean == null || bean.getShareOrderVO() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("chatRoomId", mChatRoomId);
        map.put("orderId", bean.getShareOrderVO().getOrderId());
        mDisposables.add(ChatService.request(this, s -> s.shareBet(map), response -> {
            // RESULT_OK tells the caller a bet was shared before this screen closes.
            setResult(RESULT_OK);
            finish();
        }));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
