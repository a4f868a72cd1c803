/*
 * A PopupWindow sized to its content and focusable from construction, which only Builder can
 * create. showAtAnchorView measures the content without limits and turns the requested position
 * into offsets for showAsDropDown, whose origin is the anchor's bottom-left corner.
 */
package com.tornelia.tk365.app.view.popuwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow placed relative to an anchor view; built with {@link Builder}.
 */
public class SmartPopupWindow extends PopupWindow {
    /** Vertical positions for showAtAnchorView. */
    public static final int VERTICAL_CENTER = 0, VERTICAL_ABOVE = 1, VERTICAL_BELOW = 2;
    /** Horizontal positions for showAtAnchorView. */
    public static final int HORIZONTAL_CENTER = 0, HORIZONTAL_LEFT = 1, HORIZONTAL_RIGHT = 2;

    private SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Shows the window next to anchor: vertPos 0 centred on it, 1 above it, 2 below it; horizPos 0
     * centred, 1 to its left, 2 to its right.
     */
    public void showAtAnchorView(View anchor, int vertPos, int horizPos) {
        View content = getContentView();
        // The content is measured here because the window's size is not known before it is shown,
        // and the offsets need its width and height.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        // Any value other than 1 or 2 centres the window, and the vertical switch below follows
        // the same rule.
        switch (horizPos) {
            case HORIZONTAL_LEFT:
                // This puts the window's right edge at the anchor's left edge.
                x = -w;
                break;
            case HORIZONTAL_RIGHT:
                x = anchor.getWidth();
                break;
            default:
                x = (anchor.getWidth() - w) / 2;
        }
        int y;
        switch (vertPos) {
            case VERTICAL_ABOVE:
                // The offset moves up by the anchor's height to reach its top, then by the
                // window's height, so the window ends where the anchor begins.
                y = -(anchor.getHeight() + h);
                break;
            case VERTICAL_BELOW:
                y = 0;
                break;
            default:
                // Half that distance centres the window on the anchor: for an anchor 100px tall
                // and a window 40px tall, y is -70, so the window spans from 30px to 70px below
                // the anchor's top.
                y = -(anchor.getHeight() + h) / 2;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final SmartPopupWindow window;

        private Builder(Activity activity, View contentView) {
            window = new SmartPopupWindow(contentView);
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        /** true: a tap outside the window closes it. */
        public Builder setOutsideTouchDismiss(boolean dismiss) {
            // Passing false also clears the focus set in the constructor. The transparent
            // background is set either way, because older platform versions need a background
            // before outside touches close a PopupWindow.
            window.setOutsideTouchable(dismiss);
            window.setFocusable(dismiss);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            return window;
        }
    }
}
