/*
 * Hides the soft keyboard for a text view, and reports keyboard height changes by measuring how
 * much of the root view lies below the window's visible frame. A global-layout listener recomputes
 * that hidden height after every layout pass. It calls back only when the height differs from the
 * last value, so repeated layouts with the keyboard unchanged produce no calls.
 */
package com.tornelia.tk365.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Soft keyboard helpers.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        /** height: the keyboard's height in pixels, 0 when it is hidden. */
        void onSoftInputChanged(int height);
    }

    public static void hideSoftInput(TextView view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * Watches the visible window area of the activity; whenever the part hidden at the bottom
     * (the keyboard) changes, the listener gets its new height.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        // The starting height is taken before the listener is added, so a keyboard that is already
        // open at registration is not reported as a change. The one-element array lets the
        // anonymous listener update it.
        final int[] last = {getHiddenHeight(activity, content)};
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getHiddenHeight(activity, content);
                if (height != last[0]) {
                    last[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }

    private static int getHiddenHeight(Activity activity, View content) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // Example: a root view 2340 px tall with a visible frame bottom of 1300 gives 1040 hidden;
        // minus a 130 px navigation bar that leaves 910, and any result below zero is clamped to
        // 0.
        int hidden = content.getRootView().getHeight() - r.bottom;
        // The navigation bar also sits below the visible frame; it is not the keyboard.
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navBar = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        return Math.max(0, hidden - navBar);
    }
}
