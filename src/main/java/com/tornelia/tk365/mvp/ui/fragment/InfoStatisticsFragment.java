/*
 * Shows one year's hot and cold statistics, fetched through the injected presenter in two steps.
 * initData asks for the available years. getYearsList picks the first one, and loadStatistics asks
 * for that year's figures with the current lottery type. getDataSuccess then rebuilds each of the
 * fourteen groups with fill. Tapping the year line moves to the next year in the list, wrapping
 * round, and repeats the second step. An empty year list, or a result with no periods, hides the
 * results and shows the no-data view.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.di.component.DaggerInfoStatisticsComponent;
import com.tornelia.tk365.mvp.contract.InfoStatisticsContract;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.InfoStatisticsBean;
import com.tornelia.tk365.mvp.model.bean.ListYearsBean;
import com.tornelia.tk365.mvp.presenter.InfoStatisticsPresent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯统计: hot and cold numbers, zodiacs, colours and tails of the normal and special numbers over
 * one year's draws of the current lottery. The year line above switches to the next year.
 */
public class InfoStatisticsFragment extends BaseFragment<InfoStatisticsPresent> implements InfoStatisticsContract.View {
    /**
     * Result groups. Each keeps its first child as the title, and fill adds one row of cells after
     * it.
     */
    LinearLayout normalColdAnimal;
    LinearLayout normalColdColor;
    LinearLayout normalColdNumber;
    LinearLayout normalHotAnimal;
    LinearLayout normalHotColor;
    LinearLayout normalHotNumberList;
    LinearLayout specialColdAnimal;
    LinearLayout specialColdColor;
    LinearLayout specialColdNumber;
    LinearLayout specialColdTail;
    LinearLayout specialHotAnimal;
    LinearLayout specialHotColor;
    LinearLayout specialHotNumber;
    LinearLayout specialHotTail;
    ScrollView result_layout;
    LinearLayout no_data;

    private TextView tvStatYear;
    private List<String> years;
    /**
     * Index into years of the year shown; it is reset to 0 whenever a new year list arrives.
     */
    private int yearIndex;

    public static InfoStatisticsFragment newInstance() {
        return new InfoStatisticsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInfoStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_statistics, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvStatYear = getView().findViewById(R.id.tvStatYear);
        tvStatYear.setOnClickListener(v -> {
            // With one year or none there is nothing to switch to, so a tap does nothing.
            if (years != null && years.size() > 1) {
                // The index wraps round: with three years it goes 0, 1, 2, 0.
                yearIndex = (yearIndex + 1) % years.size();
                loadStatistics();
            }
        });
        mPresenter.getYearsList();
    }

    private void loadStatistics() {
        // Needs a non-empty years list. getYearsList returns early otherwise and the tap handler
        // checks the size, so both callers reach this only with at least one year.
        String year = years.get(yearIndex);
        tvStatYear.setText(year + "年统计（点击切换年份）");
        Map<String, Object> options = new HashMap<>();
        options.put("lotteryType", AppConstants.lotteryType);
        options.put("year", year);
        mPresenter.getInfoStatisticsList(options);
    }

    @Override
    public void getYearsList(ListYearsBean data) {
        // A null bean is treated like an empty list.
        years = data == null ? null : data.getList();
        if (years == null || years.isEmpty()) {
            result_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        // Each new list always starts from its first year.
        yearIndex = 0;
        loadStatistics();
    }

    @Override
    public void getDataSuccess(InfoStatisticsBean bean) {
        // Zero periods means no draws counted, so the groups are not refilled; they keep their old
        // rows, hidden.
        if (bean == null || bean.getPeriodCount() == 0) {
            result_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        no_data.setVisibility(View.GONE);
        result_layout.setVisibility(View.VISIBLE);
        fill(normalHotNumberList, bean.getNormalHotNumberList());
        fill(normalColdNumber, bean.getNormalColdNumber());
        fill(normalHotAnimal, bean.getNormalHotAnimal());
        fill(normalColdAnimal, bean.getNormalColdAnimal());
        fill(normalHotColor, bean.getNormalHotColor());
        fill(normalColdColor, bean.getNormalColdColor());
        fill(specialHotNumber, bean.getSpecialHotNumber());
        fill(specialColdNumber, bean.getSpecialColdNumber());
        fill(specialHotAnimal, bean.getSpecialHotAnimal());
        fill(specialColdAnimal, bean.getSpecialColdAnimal());
        fill(specialHotColor, bean.getSpecialHotColor());
        fill(specialColdColor, bean.getSpecialColdColor());
        fill(specialHotTail, bean.getSpecialHotTail());
        fill(specialColdTail, bean.getSpecialColdTail());
    }

    /**
     * Below the group's title: one cell per entry, its name (a ball for colour-coded entries) over
     * the number of times it came up.
     */
    private void fill(LinearLayout group, List<InfoStatisticsBean.StatBean> items) {
        // Child 0 is kept and everything after it is the previous fill's row. For example, a title
        // plus one old row gives 2 children, and 1 is removed.
        if (group.getChildCount() > 1) {
            group.removeViews(1, group.getChildCount() - 1);
        }
        // A null list leaves the group with its title only.
        if (items == null) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (InfoStatisticsBean.StatBean item : items) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(item.getName());
            name.setTextColor(0xFF333333);
            // Only colours 1 to 3 get a ball background; any other value shows plain text.
            switch (item.getColor()) {
                case 1:
                    name.setBackgroundResource(R.mipmap.bg1);
                    break;
                case 2:
                    name.setBackgroundResource(R.mipmap.bg2);
                    break;
                case 3:
                    name.setBackgroundResource(R.mipmap.bg3);
                    break;
            }
            TextView count = new TextView(getContext());
            count.setText(item.getCount() + "次");
            count.setTextColor(0xFF999999);
            count.setTextSize(11);
            cell.addView(name);
            cell.addView(count);
            // Width 0 with weight 1 splits the row equally, so five entries get a fifth each.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        group.addView(row);
    }

    @Override
    public void getAdListSuccess(CommAdvertBean data) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
