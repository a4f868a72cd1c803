/*
 * Subclass of JzvdStd that only passes on both constructors, so it can be named in layouts and
 * behaves as the standard player.
 */
package com.tornelia.tk365.app.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the detail pages: the standard Jzvd player.
 */
public class CustomJzvdStd extends JzvdStd {
    public CustomJzvdStd(Context context) {
        super(context);
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
