/*
 * Builds a tabbed pager with one live-draw page per entry of TYPES, picking the page class by type
 * and opening on the tab of AppConstants.lotteryType. Every page is kept in pages and stays
 * attached, because the offscreen limit equals the page count. That lets onPushLotteryEvent hand a
 * pushed draw straight to each matching page's refresh. No presenter is injected; the activity
 * only sets up pages and relays pushes.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.GsonUtil;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.contract.LotteryVideoContract;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoZBFragment;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoZBXGFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 开奖直播: one page per lottery type (the XG page with its player for the two Macau lotteries,
 * the ZB page for the others). A draw pushed while this screen is on top (msg_lottery_data2) goes
 * to the page of its type.
 */
public class LotteryVideoActivity extends BaseActivity<IPresenter> implements LotteryVideoContract.View {
    /**
     * Sets the tab order; each entry becomes one page whose title comes from
     * Utils.getLotteryTypeName.
     */
    private static final int[] TYPES = {2, 1, 3, 5};

    /**
     * Kept in the same order as TYPES and the titles, so index i refers to the same tab in all
     * three.
     */
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_video;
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
        String[] titles = new String[TYPES.length];
        // Stays 0, the first tab, when the current type is not in TYPES.
        int current = 0;
        for (int i = 0; i < TYPES.length; i++) {
            titles[i] = Utils.getLotteryTypeName(String.valueOf(TYPES[i]));
            // Types 2 and 5 get the XG page, and every other type gets the ZB page.
            if (TYPES[i] == 2 || TYPES[i] == 5) {
                LotteryVideoZBXGFragment fragment = LotteryVideoZBXGFragment.newInstance();
                // The type is set on the instance, and onPushLotteryEvent reads it back through
                // getType to route pushes.
                fragment.setType(TYPES[i]);
                pages.add(fragment);
            } else {
                LotteryVideoZBFragment fragment = LotteryVideoZBFragment.newInstance();
                fragment.setType(TYPES[i]);
                pages.add(fragment);
            }
            if (TYPES[i] == AppConstants.lotteryType) {
                current = i;
            }
        }
        ViewPager viewPager = findViewById(R.id.mViewPager);
        // Keeping every page attached lets a push refresh a page that is not on screen.
        viewPager.setOffscreenPageLimit(TYPES.length);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), pages, titles));
        SlidingTabLayout tabLayout = findViewById(R.id.mSlidingTabLayout);
        tabLayout.setViewPager(viewPager);
        // Set after the tab layout is bound, so the tab strip shows the same selection.
        viewPager.setCurrentItem(current);
    }

    /**
     * A draw pushed by OpenLotteryService while this screen is on top.
     */
    @Subscriber(tag = "msg_lottery_data2")
    public void onPushLotteryEvent(String json) {
        // A push that does not parse stops here with no change.
        LastLotteryRecordBean bean = GsonUtil.GsonToBean(json, LastLotteryRecordBean.class);
        if (bean == null) {
            return;
        }
        // Every page is checked rather than stopping at the first match, so each page whose type
        // matches receives the draw.
        for (Fragment page : pages) {
            if (page instanceof LotteryVideoZBFragment && ((LotteryVideoZBFragment) page).getType() == bean.getLotteryType()) {
                ((LotteryVideoZBFragment) page).refresh(bean);
            } else if (page instanceof LotteryVideoZBXGFragment && ((LotteryVideoZBXGFragment) page).getType() == bean.getLotteryType()) {
                ((LotteryVideoZBXGFragment) page).refresh(bean);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
