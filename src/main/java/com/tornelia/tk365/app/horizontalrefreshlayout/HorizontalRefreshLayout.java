/*
 * Lets a horizontally scrolling child be pulled past its edge to reveal a header and start a
 * refresh. onInterceptTouchEvent watches each gesture and takes it over only when the move is
 * mostly horizontal, beyond the touch slop, toward a side that has a header, and the content
 * cannot scroll that way. onTouchEvent then moves the content and headers by half the finger
 * distance through moveTo, which records the offset. On release, an offset of at least one header
 * width enters the refreshing state and calls the callback; otherwise everything slides back.
 * While refreshing, gestures are not intercepted until onRefreshComplete resets the header and
 * offset.
 */
package com.tornelia.tk365.app.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one horizontally scrolling child. Pulling it past its left edge (or right edge) shows the
 * left (right) header; released far enough, the callback refreshes until onRefreshComplete.
 */
public class HorizontalRefreshLayout extends FrameLayout {
    /**
     * Side values; they also index the headers and headerViews arrays.
     */
    public static final int START = 0;
    public static final int END = 1;

    /**
     * A null entry means that side has no header, and interception never starts a pull toward it.
     */
    private final RefreshHeader[] headers = new RefreshHeader[2];
    private final View[] headerViews = new View[2];
    private RefreshCallBack callback;
    private final int headerWidth;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set during interception and cleared on up or cancel; onTouchEvent handles the gesture only
     * while it is 0 or 1.
     */
    private int dragging = -1; // START, END or -1
    /**
     * The side currently refreshing, or -1; while it is set, interception is skipped so the
     * content cannot be pulled again.
     */
    private int refreshing = -1;
    /**
     * The last translation passed to moveTo, read on release to decide between refreshing and
     * resetting.
     */
    private float offset;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60dp in pixels; with a density of 3 this gives 180 px for the header width, the refresh
        // threshold and the resting offset.
        headerWidth = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        this.callback = callback;
    }

    /** startOrEnd: 0 the left header, 1 the right one. */
    public void setRefreshHeader(RefreshHeader header, int startOrEnd) {
        // Replacing a header removes the old view first, so each side has at most one header
        // child.
        if (headerViews[startOrEnd] != null) {
            removeView(headerViews[startOrEnd]);
        }
        headers[startOrEnd] = header;
        View view = header.getView(this);
        headerViews[startOrEnd] = view;
        LayoutParams lp = new LayoutParams(headerWidth, LayoutParams.MATCH_PARENT,
                startOrEnd == START ? android.view.Gravity.START : android.view.Gravity.END);
        addView(view, lp);
        // Parks the header one width beyond its edge, off view, so that moveTo can slide it in
        // together with the content.
        view.setTranslationX(startOrEnd == START ? -headerWidth : headerWidth);
    }

    /** Ends the refresh: the content slides back. */
    public void onRefreshComplete() {
        if (refreshing >= 0 && headers[refreshing] != null) {
            headers[refreshing].onReset(headerViews[refreshing]);
        }
        refreshing = -1;
        moveTo(0, true);
    }

    /**
     * The content is the first child that is not a header view; with none, both touch methods fall
     * back to FrameLayout behaviour.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerViews[START] && child != headerViews[END]) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing >= 0) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // The move must pass the slop and be more horizontal than vertical, so vertical
                // scrolling inside the content is left alone.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    // A rightward move toward the start header only counts once the content is
                    // scrolled fully to its left edge.
                    if (dx > 0 && headers[START] != null && !content.canScrollHorizontally(-1)) {
                        dragging = START;
                    } else if (dx < 0 && headers[END] != null && !content.canScrollHorizontally(1)) {
                        dragging = END;
                    }
                    if (dragging >= 0) {
                        // Re-bases downX at the takeover point so the drag starts from zero
                        // instead of jumping by the slop.
                        downX = ev.getX();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging < 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Halves the finger distance for resistance; with a 180 px header, a 200 px move
                // gives an offset of 100 and a percent of about 0.56.
                float dx = (event.getX() - downX) * 0.5f;
                float max = headerWidth * 1.5f;
                // Clamps the offset to the dragged side, between 0 and 1.5 header widths (270 px
                // here), so the pull cannot cross to the other side.
                dx = dragging == START ? Math.max(0, Math.min(max, dx)) : Math.min(0, Math.max(-max, dx));
                moveTo(dx, false);
                headers[dragging].onDragging(Math.abs(dx) / headerWidth, headerViews[dragging]);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Keeps the side before dragging is cleared, because the rest of the branch still
                // needs it.
                int side = dragging;
                dragging = -1;
                // With a 180 px header, the finger must have moved at least 360 px, because the
                // offset is half the finger distance.
                if (Math.abs(offset) >= headerWidth) {
                    refreshing = side;
                    // Holds the content exactly one header width in, so the header is fully
                    // visible while refreshing.
                    moveTo(side == START ? headerWidth : -headerWidth, true);
                    headers[side].onRefreshing(headerViews[side]);
                    if (callback != null) {
                        if (side == START) {
                            callback.onLeftRefreshing();
                        } else {
                            callback.onRightRefreshing();
                        }
                    }
                } else {
                    headers[side].onReset(headerViews[side]);
                    moveTo(0, true);
                }
                return true;
            default:
                // Consumes every other event of a gesture it owns, so the child does not receive
                // half of a drag.
                return true;
        }
    }

    /**
     * Records the offset even when no content exists, so a release still compares against the
     * requested position.
     */
    private void moveTo(float x, boolean animate) {
        offset = x;
        View content = content();
        if (content != null) {
            if (animate) {
                content.animate().translationX(x).setDuration(200).start();
            } else {
                content.setTranslationX(x);
            }
        }
        for (int side = START; side <= END; side++) {
            View h = headerViews[side];
            if (h == null) {
                continue;
            }
            // Header position is its parked offset plus x; the start header parked at -180 with x
            // = 180 lands at 0, fully visible.
            float tx = (side == START ? -headerWidth : headerWidth) + x;
            if (animate) {
                h.animate().translationX(tx).setDuration(200).start();
            } else {
                h.setTranslationX(tx);
            }
        }
    }
}
