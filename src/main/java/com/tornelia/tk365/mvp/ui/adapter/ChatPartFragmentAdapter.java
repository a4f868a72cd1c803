/*
 * Serves a fixed list of fragments to a ViewPager by position, with the page count taken from the
 * list's size.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The chat hub's pages (消息, 群组), one fragment each.
 */
public class ChatPartFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public ChatPartFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the page on screen is resumed and the others stay started, so
        // work tied to onResume runs only for the visible page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list is held as passed, so the caller's order is the page order.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
