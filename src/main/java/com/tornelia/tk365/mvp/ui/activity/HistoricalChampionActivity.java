/*
 * Shows the champion list for one period of the current lottery type, under a period line that
 * opens and closes a period picker. Setup fetches the periods, fills the picker and selects the
 * first one. Selecting a period, whether automatically or by a tap, marks it in the picker,
 * retitles the period line and fetches that period's list. Both fetches go through one helper that
 * runs them off the main thread and hands successful data to a callback on the main thread. All
 * their subscriptions share one CompositeDisposable, which onDestroy clears.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.model.bean.ChampionNumberListBean;
import com.tornelia.tk365.mvp.ui.adapter.HistoricalChampionAdapter;
import com.tornelia.tk365.mvp.ui.adapter.HistoricalSelectPeriodAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 历史冠军 (from the market): the champion tipsters of a past period; the period line opens the
 * list of periods to pick another.
 */
public class HistoricalChampionActivity extends BaseActivity<IPresenter> {
    /**
     * Collects every request subscription so onDestroy can drop them together, and no response
     * callback then touches the views of a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LotteryDrawService service;
    private HistoricalChampionAdapter championAdapter;
    private HistoricalSelectPeriodAdapter periodAdapter;
    private RecyclerView rvPeriods;
    private TextView tvSelectPeriod;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The framework calls this before initData, and the period request in initData relies on
        // the service already being set here.
        service = appComponent.repositoryManager().obtainRetrofitService(LotteryDrawService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_historical_champion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }
        });
        tvSelectPeriod = findViewById(R.id.tvSelectPeriod);
        rvPeriods = findViewById(R.id.rvPeriods);
        rvPeriods.setLayoutManager(new LinearLayoutManager(this));
        periodAdapter = new HistoricalSelectPeriodAdapter();
        rvPeriods.setAdapter(periodAdapter);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        championAdapter = new HistoricalChampionAdapter(1);
        recycler.setAdapter(championAdapter);
        // When the champion list is null or empty, the adapter shows this layout inside the
        // recycler, which is also what shows before the first list arrives.
        championAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);

        // Each tap flips the picker between visible and gone. Its starting visibility comes from
        // the layout.
        tvSelectPeriod.setOnClickListener(v -> rvPeriods.setVisibility(rvPeriods.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The picker is hidden before loading, so the chosen period's title is visible on the
        // period line when the new list arrives.
        periodAdapter.setOnItemClickListener((adapter, view, position) -> {
            rvPeriods.setVisibility(View.GONE);
            selectPeriod(periodAdapter.getItem(position));
        });

        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", AppConstants.lotteryType);
        // Only the lottery type is sent for periods. The first returned period is selected
        // automatically, so a null or empty list leaves the champion list and the period line
        // untouched.
        request(service.championPeriods(map), list -> {
            periodAdapter.setNewData(list);
            if (list != null && !list.isEmpty()) {
                selectPeriod(list.get(0));
            }
        });
    }

    /**
     * The period number is what the picker highlights and what the list request sends.
     * notifyDataSetChanged redraws every row so the highlight moves off the previous period, and
     * the title gets " ▼" appended to hint that it opens the picker.
     */
    private void selectPeriod(ChampionNumberListBean period) {
        periodAdapter.setPeriod(period.getNumber());
        periodAdapter.notifyDataSetChanged();
        tvSelectPeriod.setText(period.getTitle() + " ▼");
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", AppConstants.lotteryType);
        map.put("number", period.getNumber());
        request(service.championList(map), list -> championAdapter.setNewData(list));
    }

    /**
     * subscribeOn moves the call to the io scheduler and observeOn brings results back to the main
     * thread, so onData may update views. A response that is not a success shows its own message.
     * Any error, including one thrown inside onData (RxJava routes it to onError), shows the fixed
     * network message.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onData) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    } else {
                        ArmsUtils.snackbarText(response.getMessage());
                    }
                }, e -> ArmsUtils.snackbarText("网络异常，请稍后重试")));
    }

    @Override
    protected void onDestroy() {
        // The subscriptions are disposed before the base teardown, so no pending response can
        // still reach the adapters.
        disposables.clear();
        super.onDestroy();
    }
}
