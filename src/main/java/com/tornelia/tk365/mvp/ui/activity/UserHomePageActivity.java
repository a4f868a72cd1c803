/*
 * Shows another user's profile and paged posts. initData reads the user id and wires the follow
 * button, the counts link, the list and pull-to-refresh, then loads the profile and the first
 * page. loadUser fills the header and follow button and keeps the reply in user; follow reads user
 * to pick follow or unfollow and reloads the profile afterwards. loadPosts sends pageNum and
 * advances it only after a page with items, and refresh resets it to 1 so the reply replaces the
 * list.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ArticleCalls;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.mvp.model.bean.MyConcernBean;
import com.tornelia.tk365.mvp.model.bean.UserPublishList;
import com.tornelia.tk365.mvp.ui.adapter.CommonConcernBrowseAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A user's home (extra "concernedUserId"): who it is, its numbers, following it, and its posts.
 */
public class UserHomePageActivity extends BaseActivity<IPresenter> {

    /**
     * Id of the shown user, sent with every request; it comes from the intent, so it may be null.
     */
    private String concernedUserId;
    /**
     * Last profile reply. It is null until the first reply arrives, and again if a reply carries
     * no data; in both cases follow does nothing.
     */
    private MyConcernBean.ListBean user;
    private TextView tvFollow;
    private SmartRefreshLayout refreshLayout;
    private CommonConcernBrowseAdapter adapter;
    /**
     * Next page to request, starting at 1. After pages 1 and 2 load it is 3, and a refresh sets it
     * back to 1.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        concernedUserId = getIntent().getStringExtra("concernedUserId");
        ((TextView) findViewById(R.id.title_name)).setText("个人主页");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        tvFollow = findViewById(R.id.tv_user_follow);
        tvFollow.setOnClickListener(v -> follow());
        // The counts line opens MyConcernActivity for this user's id.
        findViewById(R.id.tv_user_counts).setOnClickListener(v -> {
            Intent intent = new Intent(this, MyConcernActivity.class);
            intent.putExtra("userId", concernedUserId);
            startActivity(intent);
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonConcernBrowseAdapter();
        adapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            UserPublishList.ListBean item = adapter.getData().get(position);
            Intent intent = new Intent(this, FindDetailsActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("discoveryId", item.getDiscoveryId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(r -> {
            pageNum = 1;
            loadPosts();
        });
        refreshLayout.setOnLoadMoreListener(r -> loadPosts());
        loadUser();
        loadPosts();
    }

    /**
     * Builds a fresh map on each call, so loadPosts can add paging keys without changing the maps
     * of other requests.
     */
    private Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("concernedUserId", concernedUserId);
        return map;
    }

    private void loadUser() {
        ArticleCalls.call(this, s -> s.userHomeInfo(params()), r -> {
            user = r.getData();
            if (user == null) {
                return;
            }
            ((TextView) findViewById(R.id.tv_user_name)).setText(user.getUsername());
            ((TextView) findViewById(R.id.tv_user_counts)).setText("发帖 " + user.getPublishCount() + "  粉丝 "
                    + user.getFansCount() + "  获赞 " + user.getThumbUpCount());
            Glide.with(this).load(user.getHeadPic())
                    .apply(new RequestOptions().transform(new CircleCrop()).placeholder(R.mipmap.ic_header).error(R.mipmap.ic_user_normal))
                    .into((ImageView) findViewById(R.id.iv_user_head));
            // Concern 1 means already followed and shows 已关注 with the selected state; any other
            // value shows 关注.
            tvFollow.setText(user.getConcern() == 1 ? "已关注" : "关注");
            tvFollow.setSelected(user.getConcern() == 1);
        });
    }

    private void loadPosts() {
        Map<String, Object> map = params();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // Captures the requested page, so the reply decides replace or add, and the next page,
        // from what it asked for, even if pageNum changed meanwhile.
        final int page = pageNum;
        ArticleCalls.call(this, s -> s.userPublishList(map), r -> {
            // Both indicators are stopped whichever one started the load. This happens before the
            // null check, so a reply with no list still ends the spinner.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            UserPublishList bean = r.getData();
            if (bean == null || bean.getList() == null) {
                return;
            }
            if (page == 1) {
                adapter.setNewData(bean.getList());
            } else {
                adapter.addData(bean.getList());
            }
            // An empty page leaves pageNum unchanged, so the next load-more asks for the same page
            // again.
            if (!bean.getList().isEmpty()) {
                pageNum = page + 1;
            }
        });
    }

    /** Follows the user, or stops following; signing in comes first. */
    private void follow() {
        // Without a token the login dialog opens and no request is made.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            new LoginDialog().showDialog(this);
            return;
        }
        if (user == null) {
            return;
        }
        // Picks the call from the last loaded state. After either call succeeds the profile is
        // reloaded, so the button shows the new state.
        if (user.getConcern() == 1) {
            ArticleCalls.call(this, s -> s.concernCancel(params()), r -> {
                Toast.makeText(this, "成功取消关注", Toast.LENGTH_SHORT).show();
                loadUser();
            });
        } else {
            ArticleCalls.call(this, s -> s.concern(params()), r -> {
                Toast.makeText(this, "成功关注", Toast.LENGTH_SHORT).show();
                loadUser();
            });
        }
    }
}
