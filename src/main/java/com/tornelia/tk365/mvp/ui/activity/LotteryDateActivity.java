/*
 * Shows one month's calendar of draw days for a lottery type. initData starts at the current year
 * and month. load sends lotteryType, year and month to the presenter, and success rebuilds the
 * grid in llDays from the returned day list. The arrows call changeMonth, which steps the month
 * with year rollover and reloads. The grid is made of rows of seven equally weighted TextViews
 * built in code.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.di.component.DaggerLotteryDateComponent;
import com.tornelia.tk365.mvp.contract.LotteryDateContract;
import com.tornelia.tk365.mvp.model.bean.ListLotteryDateBean;
import com.tornelia.tk365.mvp.presenter.LotteryDatePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 开奖日期 of one lottery type (extra lotteryType): the month's calendar with the draw days marked;
 * the arrows switch the month.
 */
public class LotteryDateActivity extends BaseActivity<LotteryDatePresenter> implements LotteryDateContract.View {
    /**
     * Header characters for indices 0 to 6, Sunday first, matching the leading-blank count
     * computed in success.
     */
    private static final String WEEK = "日一二三四五六";

    private int lotteryType;
    private int year;
    private int month;
    private TextView tvMonth;
    private LinearLayout llDays;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryDateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_date;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to the app-wide current type when no extra is given.
        lotteryType = getIntent().getIntExtra("lotteryType", AppConstants.lotteryType);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(Utils.getLotteryTypeName(String.valueOf(lotteryType)) + "开奖日期");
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
        tvMonth = findViewById(R.id.tvMonth);
        llDays = findViewById(R.id.llDays);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 that load displays and
        // sends.
        month = now.get(Calendar.MONTH) + 1;
        findViewById(R.id.tvPrevMonth).setOnClickListener(v -> changeMonth(-1));
        findViewById(R.id.tvNextMonth).setOnClickListener(v -> changeMonth(1));
        load();
    }

    /**
     * For example, month 1 with delta -1 becomes 0 and wraps to month 12 of the previous year;
     * month 12 with delta +1 wraps to month 1 of the next year.
     */
    private void changeMonth(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        load();
    }

    private void load() {
        tvMonth.setText(year + "年" + month + "月");
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", lotteryType);
        map.put("year", year);
        map.put("month", month);
        mPresenter.listLotteryDate(map);
    }

    @Override
    public void success(ListLotteryDateBean bean) {
        // Clears the previous month first; the weekday header row is drawn even when the list is
        // empty.
        llDays.removeAllViews();
        LinearLayout row = newRow();
        for (int i = 0; i < 7; i++) {
            row.addView(cell("周" + WEEK.charAt(i), false), weight());
        }
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            return;
        }
        // week: 1 Monday ... 7 Sunday; the calendar starts its weeks on Sunday
        int lead = bean.getList().get(0).getWeek() % 7;
        row = newRow();
        for (int i = 0; i < lead; i++) {
            row.addView(cell("", false), weight());
        }
        for (ListLotteryDateBean.DateBean day : bean.getList()) {
            // A new row starts after every seventh cell, so every row except possibly the last is
            // full.
            if (row.getChildCount() == 7) {
                row = newRow();
            }
            // The day number is the text from index 8 onward, parsed as an int to drop a leading
            // zero, so "05" shows as "5"; only isLottery 1 marks a draw day.
            row.addView(cell(String.valueOf(Integer.parseInt(day.getDate().substring(8))), day.getIsLottery() == 1), weight());
        }
        // Pads the last row with blanks so its cells keep the same width as those in full rows.
        while (row.getChildCount() < 7) {
            row.addView(cell("", false), weight());
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        llDays.addView(row);
        return row;
    }

    private TextView cell(String text, boolean drawDay) {
        TextView cell = new TextView(this);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setText(text);
        // Draw days get white text on a filled background; other cells get dark text and no
        // background.
        cell.setTextColor(drawDay ? 0xFFFFFFFF : 0xFF333333);
        if (drawDay) {
            cell.setBackgroundColor(0xFF0B8E40);
        }
        return cell;
    }

    /**
     * A width of 0 with weight 1 splits each row into seven equal columns.
     */
    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
