/*
 * Adds one method to StandardGSYVideoPlayer that walks the player's whole view tree and sets the
 * given visibility on every ProgressBar in it.
 */
package com.tornelia.tk365.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The live-draw video player: the standard GSY player whose progress bars can be hidden.
 */
public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides every progress bar of the player (a live stream has no position). */
    public void progressbarSetVisibility(int visibility) {
        setProgressBars(this, visibility);
    }

    /**
     * Depth-first walk: a ProgressBar is set and not searched further, other ViewGroups are
     * searched, and plain views are left alone. Only bars in the tree at call time change.
     */
    private static void setProgressBars(View view, int visibility) {
        if (view instanceof ProgressBar) {
            view.setVisibility(visibility);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setProgressBars(group.getChildAt(i), visibility);
            }
        }
    }
}
