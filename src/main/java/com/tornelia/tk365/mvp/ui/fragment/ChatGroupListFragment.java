/*
 * Shows the list from the group-list call and opens the chat room of a tapped row. request() may
 * run before the view exists; it then only sets a pending flag, and onViewCreated replays the
 * request once the adapter is ready. Two event-bus tags, group-list refresh and member change,
 * both reload the list while the view is alive. onDestroyView unregisters, drops calls still in
 * flight and nulls the adapter. A null adapter also tells late responses to do nothing.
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
 * 群组: the groups the user belongs to. A row opens the group's room.
 */
public class ChatGroupListFragment extends Fragment {
    private ChattingListAdapter mAdapter;
    private TextView mEmptyView;
    /**
     * Set when request() ran without a view, and cleared by the next request that actually goes
     * out.
     */
    private boolean mPendingRequest;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static ChatGroupListFragment newInstance() {
        return new ChatGroupListFragment();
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
                ChatActivity.launch(getContext(), bean);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Registered together with the view and unregistered in onDestroyView, so events only
        // reload a list that is on screen.
        EventBus.getDefault().register(this);
        if (mPendingRequest) {
            request();
        }
    }

    public void request() {
        // Either one missing means there is no list to fill. The call is deferred, not dropped,
        // and the next onViewCreated sends it.
        if (mAdapter == null || getContext() == null) {
            mPendingRequest = true;
            return;
        }
        mPendingRequest = false;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // The subscription is kept in mDisposables so onDestroyView can clear it before the
        // response arrives.
        mDisposables.add(ChatService.request(getContext(), s -> s.groupList(map), response -> {
            ChatMessagesOverviewBean data = response.getData();
            // If the view was destroyed while the call was out, mAdapter is null and the response
            // is ignored.
            if (data == null || mAdapter == null) {
                return;
            }
            // A null list counts as empty, so the adapter is cleared and the empty text shows.
            List<ChatMessagesOverviewBean.MessageOverviewBean> list =
                    data.getList() == null ? new ArrayList<>() : data.getList();
            mAdapter.refresh(list);
            mEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }));
    }

    @Subscriber(tag = EventBusMessage.MSG_REFRESH_GROUP_LIST)
    public void onRefreshEvent(EventBusMessage message) {
        request();
    }

    @Subscriber(tag = EventBusMessage.MSG_REFRESH_MEMBER_CHANGE)
    public void onMemberChange(EventBusMessage message) {
        request();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mDisposables.clear();
        // With the adapter null, any later request() only sets the pending flag, so the request
        // runs again with the next view.
        mAdapter = null;
        super.onDestroyView();
    }
}
