/*
 * Holds a two-page pager for the discovery tab and keeps the two tab labels' selected state in
 * step with the visible page. The labels switch the pager and the page-change listener marks the
 * label, so a swipe and a tap end in the same state. The post button opens the publish screen when
 * a token is stored and the login screen otherwise.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.ui.activity.PublishActivity;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;

/**
 * The discovery tab of MainActivity: 推荐 (FindRecommendFragment) and 全部 (FindAllFragment), and
 * the way to post.
 */
public class FindFragment extends Fragment {

    private ViewPager viewPager;
    private TextView tvRecommend;
    private TextView tvAll;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        viewPager = view.findViewById(R.id.vp_find);
        tvRecommend = view.findViewById(R.id.tv_find_recommend);
        tvAll = view.findViewById(R.id.tv_find_all);
        // Both pages are built on every onCreateView. FragmentPagerAdapter only asks getItem for a
        // page that the child fragment manager does not already hold. The 全部 page gets no author
        // filter.
        final Fragment[] pages = {FindRecommendFragment.newInstance(), FindAllFragment.newInstance(null)};
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        tvRecommend.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tvAll.setOnClickListener(v -> viewPager.setCurrentItem(1));
        view.findViewById(R.id.tv_find_publish).setOnClickListener(v -> {
            // An empty or missing token counts as logged out.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(new Intent(getActivity(), LoginV2Activity.class));
            } else {
                startActivity(new Intent(getActivity(), PublishActivity.class));
            }
        });
        // onPageSelected does not fire for the first page shown, so the first label is marked
        // here.
        select(0);
        return view;
    }

    private void select(int position) {
        tvRecommend.setSelected(position == 0);
        tvAll.setSelected(position == 1);
    }
}
