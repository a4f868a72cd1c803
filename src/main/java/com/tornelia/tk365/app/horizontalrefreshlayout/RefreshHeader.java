/*
 * HorizontalRefreshLayout calls getView once per setRefreshHeader, onDragging on each move, then
 * onRefreshing or onReset on release.
 */
package com.tornelia.tk365.app.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view shown beside the content while it is pulled sideways.
 */
public interface RefreshHeader {
    /** The header's view (created once). */
    View getView(ViewGroup container);

    /** percent: how far the pull has gone, 1 = far enough to refresh. */
    void onDragging(float percent, View headerView);

    /**
     * Called when a release passes the threshold; the header stays in this state until
     * onRefreshComplete.
     */
    void onRefreshing(View headerView);

    /** Back to the resting state. */
    void onReset(View headerView);
}
