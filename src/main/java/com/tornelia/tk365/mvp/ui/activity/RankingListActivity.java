/*
 * Fetches the ranking from MarketService.rankingList with an empty parameter map and shows its
 * list through CommanderListAdapter in a vertical RecyclerView. initData first lets
 * MarketTitleActivity do its setup, then starts the request on an io thread and handles the reply
 * on the main thread. onDestroy disposes the request so a late reply does not reach a finished
 * screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.MarketService;
import com.tornelia.tk365.mvp.ui.adapter.CommanderListAdapter;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 英雄榜: user name, score and level of the top users.
 */
public class RankingListActivity extends MarketTitleActivity<IPresenter> {

    CommanderListAdapter mCommanderListAdapter;
    /**
     * The single ranking request, kept so onDestroy can cancel it.
     */
    Disposable mDisposable;

    @Override
    protected String defaultTitle() {
        return "英雄榜";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_market_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // MarketTitleActivity's setup runs before this screen adds its list to the same layout.
        super.initData(savedInstanceState);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mCommanderListAdapter = new CommanderListAdapter(R.layout.item_commander_list);
        recycler.setAdapter(mCommanderListAdapter);
        // Transport errors only print a stack trace, so the list stays empty in that case.
        mDisposable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(MarketService.class)
                .rankingList(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A failed flag or a missing data body shows the server message instead;
                    // String.valueOf keeps a null message from throwing.
                    if (response.isSuccess() && response.getData() != null) {
                        mCommanderListAdapter.setNewData(response.getData().getList());
                    } else {
                        showMessage(String.valueOf(response.getMessage()));
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
