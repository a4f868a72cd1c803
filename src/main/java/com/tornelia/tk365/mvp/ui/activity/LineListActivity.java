/*
 * Lists the user's game lines by name. When a line is tapped, it asks the presenter for that
 * game's open URL, sending the stored token, then passes the URL to Utils.getIntentPurchaseOf. The
 * adapter holds only names, while mLines keeps the beans in the same order so a tapped position
 * maps back to its code. The base initData runs first, and the list is requested right after the
 * recycler is set up.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerLineListComponent;
import com.tornelia.tk365.mvp.contract.LineListContract;
import com.tornelia.tk365.mvp.model.bean.LineListBean;
import com.tornelia.tk365.mvp.presenter.LineListPresenter;
import com.tornelia.tk365.mvp.ui.adapter.InviteFriendsAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏线路: the game lines; a tapped line opens its game page.
 */
public class LineListActivity extends MarketTitleActivity<LineListPresenter> implements LineListContract.View {

    /**
     * Holds plain name strings, shown with the text item layout.
     */
    InviteFriendsAdapter mLineAdapter;
    /**
     * Must stay index-aligned with the adapter's names. getMyGameLineList replaces both lists
     * together, and the click handler depends on that.
     */
    List<LineListBean> mLines = new ArrayList<>();

    @Override
    protected String defaultTitle() {
        return "游戏线路";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_market_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLineListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mLineAdapter = new InviteFriendsAdapter(R.layout.item_market_text);
        mLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            // Position 2 in the adapter is the third name, which was built from mLines.get(2), so
            // its code is the one sent.
            params.put("gameCode", mLines.get(position).getCode());
            mPresenter.gameOpenUrl(params);
        });
        recycler.setAdapter(mLineAdapter);
        // The list request goes out only after the adapter is attached, so the callback always has
        // an adapter to fill.
        mPresenter.getMyGameLineList();
    }

    @Override
    public void getMyGameLineList(List<LineListBean> data) {
        // Cleared even when data is null, so a null result empties both lists instead of leaving
        // stale codes behind old names.
        mLines.clear();
        List<String> names = new ArrayList<>();
        if (data != null) {
            mLines.addAll(data);
            for (LineListBean bean : data) {
                names.add(bean.getName());
            }
        }
        mLineAdapter.setNewData(names);
    }

    @Override
    public void getGameOpenUrl(String data) {
        // The URL returned for the tapped line's code is passed on as it is.
        Utils.getIntentPurchaseOf(this, null, data);
    }

    @Override
    public void showLoading() {
        // Shown and cancelled through DialogUtils around the presenter's requests.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }
}
