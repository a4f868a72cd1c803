// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.IndicatorViewPager), which no registry
// here serves: joins a FixedIndicatorView and a ViewPager through one adapter that gives a tab view
// and a page view per item; page views are recycled through convertView.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class IndicatorViewPager {

    protected final FixedIndicatorView indicatorView;
    protected final ViewPager viewPager;
    protected IndicatorViewPagerAdapter adapter;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager, boolean indicatorClickable) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        indicatorView.setItemClickable(indicatorClickable);
        indicatorView.setOnItemSelectedListener(position -> viewPager.setCurrentItem(position));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.owner = null;
        }
        this.adapter = adapter;
        adapter.owner = this;
        viewPager.setAdapter(adapter.pagerAdapter);
        refreshTabs();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        indicatorView.setCurrentItem(item);
    }

    void refreshTabs() {
        int count = adapter.getCount();
        View[] tabs = new View[count];
        for (int i = 0; i < count; i++) {
            View old = i < indicatorView.getChildCount() ? indicatorView.getChildAt(i) : null;
            tabs[i] = adapter.getViewForTab(i, old, indicatorView);
        }
        indicatorView.setTabs(tabs);
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    public abstract static class IndicatorViewPagerAdapter {

        private IndicatorViewPager owner;
        private final List<View> recycled = new ArrayList<>();

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            if (owner != null) {
                owner.refreshTabs();
            }
        }

        final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return IndicatorViewPagerAdapter.this.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View convertView = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
                View page = getViewForPage(position, convertView, container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                recycled.add((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
    }
}
