/*
 * Both methods build one transaction that toggles the visibility of a fragment array, so switching
 * tabs keeps every fragment alive instead of replacing it.
 */
package com.tornelia.tk365.app.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adds a set of fragments to one container and shows one of them at a time.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Adds every fragment to containerId; only the one at showIndex stays visible. */
    public static void add(FragmentManager fm, Fragment[] fragments, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = fragments[i];
            if (f == null) {
                continue;
            }
            if (!f.isAdded()) {
                // The tag joins the class name and the index, so two fragments of the same class
                // still get distinct tags; fragments that are already added are only shown or
                // hidden.
                ft.add(containerId, f, f.getClass().getName() + i);
            }
            if (i == showIndex) {
                // A showIndex outside the array hides every fragment.
                ft.show(f);
            } else {
                ft.hide(f);
            }
        }
        // commitAllowingStateLoss lets this run after the activity has saved its state, but the
        // change is then lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    /** Shows the fragment at showIndex and hides the others (all of the same manager). */
    public static void showHide(int showIndex, Fragment[] fragments) {
        // An index outside the array throws; a null fragment, or one with no manager, at that
        // index makes the call do nothing.
        Fragment show = fragments[showIndex];
        if (show == null || show.getFragmentManager() == null) {
            return;
        }
        FragmentTransaction ft = show.getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null || !fragments[i].isAdded()) {
                continue;
            }
            if (i == showIndex) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
