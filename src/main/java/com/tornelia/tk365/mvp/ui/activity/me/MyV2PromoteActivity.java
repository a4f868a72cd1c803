/*
 * Shows two tabbed pages of invited customers, one MyV2PromoteFragment per level, in a ViewPager
 * linked to a SlidingTabLayout. initView builds the pages from mTitles, sends tab clicks to the
 * pager and opens the first page.
 */
package com.tornelia.tk365.mvp.ui.activity.me;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornelia.tk365.R;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityMyV2PromoteBinding;
import com.tornelia.tk365.mvp.ui.fragment.my_promote.MyV2PromoteFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推广
 */
public class MyV2PromoteActivity extends BaseActivity<ActivityMyV2PromoteBinding, MyV2PromoteViewModel> {
    /**
     * Tab labels. Their count sets how many pages initView creates, and index 0 maps to level 1
     * while index 1 maps to level 2.
     */
    private final String[] mTitles = {"一级拉新客户", "二级拉新客户"};

    @Override
    protected void initView() {
        List<Fragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Levels are 1-based, so the loop calls newInstance(1) and newInstance(2) for the two
            // titles.
            mFragmentList.add(MyV2PromoteFragment.newInstance(i + 1));
        }
        AdapterViewPager mAdapterViewPager = new AdapterViewPager(getSupportFragmentManager(),mFragmentList,mTitles);
        dataBinding.mViewPager.setAdapter(mAdapterViewPager);
        // Keeps one page on each side of the current one alive, so with only two pages both stay
        // loaded.
        dataBinding.mViewPager.setOffscreenPageLimit(1);
        dataBinding.mSlidingTabLayout.setViewPager(dataBinding.mViewPager);
        dataBinding.mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                dataBinding.mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        dataBinding.mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected MyV2PromoteViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).
                get(MyV2PromoteViewModel.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_v2_promote;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
