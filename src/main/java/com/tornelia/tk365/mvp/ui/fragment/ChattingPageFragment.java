/*
 * Shows the chat overview (rooms with their last message and unread count) and keeps it current.
 * request() works as in the group list: before the view exists it only sets a pending flag, which
 * onViewCreated replays. Each response also stores whether group creation is allowed, which
 * isAllowCreateGroup returns. A new-message event updates one listed row in place, or reloads the
 * whole list when the room is not listed yet; refresh events always reload. onDestroyView
 * unregisters, clears calls and nulls the adapter, so later responses and events do nothing.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ChatService;
import com.tornelia.tk365.app.event.EventBusMessage;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.ChatMessagesOverviewBean;
import com.tornelia.tk365.mvp.ui.activity.ChatActivity;
import com.tornelia.tk365.mvp.ui.adapter.ChattingListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 消息: the rooms the user is in (public rooms, groups, 系统消息) with the last message and the
 * unread count. A row opens the room.
 */
public class ChattingPageFragment extends Fragment {
    private ChattingListAdapter mAdapter;
    private TextView mEmptyView;
    /**
     * Holds 0 until the first overview response arrives, then the value from the latest one.
     */
    private int mAllowCreateGroup;
    private boolean mPendingRequest;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static ChattingPageFragment newInstance() {
        return new ChattingPageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.rv_chat_list);
        mEmptyView = view.findViewById(R.id.tv_chat_empty);
        mAdapter = new ChattingListAdapter(getContext(), R.layout.item_chatting_list, new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            ChatMessagesOverviewBean.MessageOverviewBean bean = mAdapter.getItem(position);
            if (bean != null) {
                // The count is zeroed locally and the row redrawn before the room opens. The badge
                // is then already gone on return, without waiting for a reload.
                bean.setNotReadCount(0);
                mAdapter.notifyItemChanged(position);
                ChatActivity.launch(getContext(), bean);
            }
        });
        recyclerView.setAdapter(mAdapter);
        EventBus.getDefault().register(this);
        if (mPendingRequest) {
            request();
        }
    }

    /** 1: the user may create a group at once; otherwise creating one needs an application. */
    public int isAllowCreateGroup() {
        return mAllowCreateGroup;
    }

    public void request() {
        // Deferred when there is no adapter or context; onViewCreated sends it later.
        if (mAdapter == null || getContext() == null) {
            mPendingRequest = true;
            return;
        }
        mPendingRequest = false;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        mDisposables.add(ChatService.request(getContext(), s -> s.chatOverview(map), response -> {
            ChatMessagesOverviewBean data = response.getData();
            // With null data, or a view destroyed in the meantime, nothing is updated and
            // mAllowCreateGroup keeps its old value.
            if (data == null || mAdapter == null) {
                return;
            }
            mAllowCreateGroup = data.getIsAllowCreateGroup();
            List<ChatMessagesOverviewBean.MessageOverviewBean> list =
                    data.getList() == null ? new ArrayList<>() : data.getList();
            mAdapter.refresh(list);
            mEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }

    /** A message for a listed room counts as unread there; a room not listed yet reloads the list. */
    @Subscriber(tag = EventBusMessage.MSG_CHAT_ROOM_NEW_DATA)
    public void onNewMessage(EventBusMessage message) {
        // Ignored when no list is on screen or the event carries no message.
        if (mAdapter == null || message.getListBean() == null) {
            return;
        }
        int roomId = message.getListBean().getChatRoomId();
        List<ChatMessagesOverviewBean.MessageOverviewBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getChatRoomId() == roomId) {
                // The user's own messages find their room but change nothing, since they are not
                // unread. The loop still returns, so no reload follows.
                if (message.getListBean().getUserId() != SPUtils.getInstance().getInt("user_id")) {
                    mAdapter.refreshItem(i);
                }
                return;
            }
        }
        // Reached only when no row has the message's room id, such as a room just joined; the full
        // reload brings that room in.
        request();
    }

    @Subscriber(tag = EventBusMessage.MSG_REFRESH_CHATTING_LIST)
    public void onRefreshEvent(EventBusMessage message) {
        request();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mDisposables.clear();
        mAdapter = null;
        super.onDestroyView();
    }
}
