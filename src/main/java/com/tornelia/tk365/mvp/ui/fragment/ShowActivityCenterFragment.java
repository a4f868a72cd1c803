/*
 * Hosts an ActivityListFragment set to type 1 inside the flActivityCenter container of its own
 * layout.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornelia.tk365.R;

/**
 * 活动中心 as a page of its own: the daily activities.
 */
public class ShowActivityCenterFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_activity_center, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on a fresh start: after recreation the child fragment manager restores the earlier
        // child by itself, and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            ActivityListFragment fragment = ActivityListFragment.newInstance();
            // setType is called before the commit, so the child already has its type when it is
            // attached.
            fragment.setType(1);
            getChildFragmentManager().beginTransaction().replace(R.id.flActivityCenter, fragment).commit();
        }
    }
}
