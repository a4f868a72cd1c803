/*
 * Shows the members of one chat room, whose id arrives in the chat_room_id extra, and offers
 * inviting through ChatSearchMemberActivity and leaving. loadMembers fetches the list through
 * ChatService.groupMembers and fills both the adapter and the count header. It runs once at
 * creation and again whenever MSG_REFRESH_MEMBER_CHANGE is posted, since the activity stays
 * registered on EventBus from onCreate to onDestroy. Leaving calls quitGroup and, on its response,
 * posts exit and refresh tags before closing.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ChatService;
import com.tornelia.tk365.app.event.EventBusMessage;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.UserBean;
import com.tornelia.tk365.mvp.model.bean.UserListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 群组详情: the group's members, inviting new ones (ChatSearchMemberActivity) and leaving.
 */
public class ChatGroupDetailActivity extends AppCompatActivity {
    /**
     * Read once from the extra; when the extra is missing it is 0, and 0 is then sent as
     * chatRoomId by every request and passed to the invite screen.
     */
    private int mChatRoomId;
    private BaseQuickAdapter<UserBean, BaseViewHolder> mAdapter;
    /**
     * Rewritten by every successful loadMembers with the current member count.
     */
    private TextView mHead;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void launch(Context context, int chatRoomId) {
        Intent intent = new Intent(context, ChatGroupDetailActivity.class);
        intent.putExtra("chat_room_id", chatRoomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list_page);
        mChatRoomId = getIntent().getIntExtra("chat_room_id", 0);
        ((TextView) findViewById(R.id.title_name)).setText("群组详情");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        mHead = findViewById(R.id.tv_chat_page_head);
        mHead.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_chat_actions).setVisibility(View.VISIBLE);
        Button invite = findViewById(R.id.bt_chat_action_1);
        invite.setText("邀请新成员");
        invite.setOnClickListener(v -> ChatSearchMemberActivity.launch(this, mChatRoomId));
        Button quit = findViewById(R.id.bt_chat_action_2);
        quit.setText("退出群组");
        quit.setOnClickListener(v -> quit());

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher_round).error(R.mipmap.ic_launcher_round);
        // Starts empty; setNewData replaces the whole list on each load, so repeated reloads never
        // append duplicate rows.
        mAdapter = new BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_chat_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, UserBean item) {
                helper.setText(R.id.name, item.getNickname());
                // Status 2 is labelled 群主; every other value, including 0 or an unknown code, is
                // shown as 成员.
                helper.setText(R.id.time, item.getStatus() == 2 ? "群主" : "成员");
                // Placeholder and error both use the launcher icon, so a missing or failing
                // headPic still shows an avatar.
                Glide.with(mContext).load(item.getHeadPic()).apply(options).into((ImageView) helper.getView(R.id.iv_header));
            }
        };
        ((RecyclerView) findViewById(R.id.rv_chat_list)).setAdapter(mAdapter);
        // Registering before the first load means a member-change post that arrives while that
        // request runs still triggers another load.
        EventBus.getDefault().register(this);
        loadMembers();
    }

    /**
     * Builds a fresh map on each call, so the members and quit requests never share a mutable map;
     * both need only the token and the room id.
     */
    private Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("chatRoomId", mChatRoomId);
        return map;
    }

    private void loadMembers() {
        mDisposables.add(ChatService.request(this, s -> s.groupMembers(params()), response -> {
            UserListBean data = response.getData();
            // A null payload or null list leaves the header and rows as they were instead of
            // clearing them; with 3 members the header reads 群成员（3人）.
            if (data != null && data.getList() != null) {
                mHead.setText("群成员（" + data.getList().size() + "人）");
                mAdapter.setNewData(data.getList());
            }
        }));
    }

    private void quit() {
        mDisposables.add(ChatService.request(this, s -> s.quitGroup(params()), response -> {
            // Exit is posted first and the two list refreshes after it, all before finish, so
            // subscribers hear of the departure while this screen still exists.
            EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_EXIT_FROM_CHAT_ROOM);
            EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_GROUP_LIST);
            EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_CHATTING_LIST);
            finish();
        }));
    }

    /**
     * Any post with this tag triggers a full reload; the message contents are ignored.
     */
    @Subscriber(tag = EventBusMessage.MSG_REFRESH_MEMBER_CHANGE)
    public void onMemberChange(EventBusMessage message) {
        loadMembers();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops a late member-change post from starting a new load after the
        // pending requests are disposed.
        EventBus.getDefault().unregister(this);
        mDisposables.clear();
        super.onDestroy();
    }
}
