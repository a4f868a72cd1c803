/*
 * Searches users by keyword for one chat room and lets any result be invited to it. The keyboard
 * search action, pull-to-refresh and load-more each set mIsRefresh and then call search. search
 * builds the request map and hands it to the presenter. The presenter answers through
 * onSearchSuccess, which either replaces the list or appends the new page to the adapter's data,
 * switches the empty view, and ends both spinners. Inviting a row sends the room id and that
 * user's id; onInviteSuccess sets the row's status to 0, redraws it and posts a
 * "group_member_change" event, while mDestroy makes late answers skip view updates.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.event.EventBusMessage;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.di.component.DaggerChatSearchMemberActivityComponent;
import com.tornelia.tk365.mvp.contract.ChatSearchMemberActivityContract;
import com.tornelia.tk365.mvp.model.bean.UserBean;
import com.tornelia.tk365.mvp.model.bean.UserListBean;
import com.tornelia.tk365.mvp.presenter.ChatSearchMemberActivityPresenter;
import com.tornelia.tk365.mvp.ui.adapter.ChatSearchUserAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChatSearchMemberActivity extends BaseActivity<ChatSearchMemberActivityPresenter> implements ChatSearchMemberActivityContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.et_member_input)
    EditText etMemberInput;
    @BindView(R.id.rv_member_recycler_view)
    RecyclerView rvMemberRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.vs_empty_stub)
    ViewStub vs_empty_stub;
    @BindView(R.id.title_name)
    TextView titleName;

    /**
     * Used as the context for toasts and for the adapter.
     */
    private Activity mContext;

    /**
     * The last page shown. A refresh asks for page 1 and a load-more for the page after this one;
     * it changes only when a search succeeds, so a failed load-more asks for the same page again.
     */
    private int mPageNum = 1;
    /**
     * True for refresh and the keyboard search, false for load-more; search and onSearchSuccess
     * both read it, so it must be set before search runs.
     */
    private boolean mIsRefresh = true;
    /**
     * Inflated from the stub on the first empty result and reused afterwards; null until then.
     */
    private View mEmptyView;
    /**
     * Created in bindingAdapter when the first result arrives.
     */
    private ChatSearchUserAdapter mAdapter;

    /**
     * Set in onDestroy; presenter callbacks check it before touching views.
     */
    private boolean mDestroy;
    /**
     * Read from the launch intent, 0 if missing, and sent with every search and invite.
     */
    private int mChatRoomId;

    public static void launch(Context context,int chatRoomId) {
        Intent intent = new Intent(context, ChatSearchMemberActivity.class);
        intent.putExtra("chat_room_id",chatRoomId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatSearchMemberActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_search_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titleName.setText("邀请新成员");

        mChatRoomId = getIntent().getIntExtra("chat_room_id",0);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Only the search action starts a search, but true is returned for every action, so other
        // editor actions are consumed too.
        etMemberInput.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Going through onRefresh sets mIsRefresh, so a keyboard search always asks for
                // page 1.
                onRefresh(refreshLayout);
            }

            return true;
        });


    }

    private void search() {
        String keyword = etMemberInput.getText().toString().trim();

        // A keyword that is empty after trimming stops here; hideLoading ends any spinner that a
        // pull gesture started.
        if (TextUtils.isEmpty(keyword)) {
            showMessage("请输入成员名称");
            hideLoading();
            return;
        }

        HashMap<String,Object> map = new HashMap<>();
        map.put("keyword",keyword);
        map.put("chatRoomId",mChatRoomId);
        // For example, a load-more after page 1 was shown asks for page 2.
        map.put("pageNum",mIsRefresh ? 1 : mPageNum + 1);
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.searchUserByKeyword(map);
    }

    /**
     * position indexes the adapter's data, and the presenter is given the same position so
     * onInviteSuccess can update that row.
     */
    private void invite(int position) {

        UserBean userBean = mAdapter.getData().get(position);

        HashMap<String,Object> map = new HashMap<>();
        map.put("token",SPUtils.getInstance().getString("token"));
        map.put("chatRoomId",mChatRoomId);
        // A single user id is sent under the "userIds" key.
        map.put("userIds",userBean.getUserId());
        mPresenter.inviteNewMember(map,position);
    }

    @OnClick({R.id.title_back})
    public void click() {
        finish();
    }

    /**
     * The first call creates the adapter with list and registers the row click; later calls hand
     * list to refresh, and on load-more that list is the adapter's own data with the new rows
     * already appended.
     */
    private void bindingAdapter(List<UserBean> list) {

        if (null == mAdapter) {
            mAdapter = new ChatSearchUserAdapter(mContext, R.layout.item_chat_room_member_layout2, list);

            rvMemberRecyclerView.setAdapter(mAdapter);

            // Only a tap on the fl_operate_event child starts an invite.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                switch (view.getId()) {
                    case R.id.fl_operate_event:
                        invite(position);
                        break;
                }
            });

        } else {
            mAdapter.refresh(list);
        }

        // Ends whichever spinner, refresh or load-more, started the search.
        hideLoading();
    }

    private void controlEmpty(boolean isEmpty) {

        if (isEmpty) {

            if (mEmptyView == null) {
                // A ViewStub can be inflated only once, so the inflated view is kept and reused.
                mEmptyView = vs_empty_stub.inflate();
            }

            mEmptyView.setVisibility(View.VISIBLE);
            rvMemberRecyclerView.setVisibility(View.GONE);

        } else {

            if (null != mEmptyView) {
                mEmptyView.setVisibility(View.GONE);
            }

            rvMemberRecyclerView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void showLoading() {
    }

    /**
     * Both are finished because this method does not know which gesture is pending.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mContext = this;
        ButterKnife.bind(this);
    }

    @Override
    public void onSearchSuccess(UserListBean bean) {

        // An answer that arrives after onDestroy is dropped before touching any view.
        if(mDestroy) return;

        // The page may be null; the checks below treat null like an empty page.
        List<UserBean> list = bean.getList();

        List<UserBean> newList = list;
        // Load-more appends to the adapter's own list in place: 20 rows shown plus 20 new ones
        // gives 40. An empty page leaves mPageNum as it is, so the next load-more asks for that
        // page again.
        if (mIsRefresh) {
            mPageNum = 1;
        } else if (null != list && !list.isEmpty()) {
            mPageNum++;
        }
        // If load-more runs before any adapter exists, the page list is used as it is.
        if (!mIsRefresh && null != mAdapter) {
            newList = mAdapter.getData();
            if (null != list && !list.isEmpty()) {
                newList.addAll(list);
            }
        }

        // For example, a refresh that returns no rows shows the empty view, while a load-more that
        // returns none with 20 rows already shown keeps the list visible.
        controlEmpty(null == newList || newList.isEmpty());
        bindingAdapter(newList);

    }

    /**
     * Changes only the row at position; the adapter decides how status 0 is drawn.
     */
    @Override
    public void onInviteSuccess(int position) {

        if (null != mAdapter && !mDestroy) {
            UserBean userBean = mAdapter.getItem(position);
            if (null != userBean) {
                userBean.setStatus(0);
            }

            // The row is redrawn even when getItem returned null.
            mAdapter.notifyItemChanged(position);
        }

        // Posted even when the activity is destroyed or has no adapter, so subscribers to that tag
        // always learn of the change.
        EventBus.getDefault().post(EventBusMessage.obtainMessage(),"group_member_change");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mDestroy = true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set before search so the request asks for page 1 and the result replaces the list.
        this.mIsRefresh = true;
        search();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before search so the request asks for the page after mPageNum and the result is
        // appended.
        this.mIsRefresh = false;
        search();
    }
}
