/*
 * HorizontalRefreshLayout calls one of these per release past the threshold, matching the released
 * side.
 */
package com.tornelia.tk365.app.horizontalrefreshlayout;

/**
 * Told when a horizontal pull is released far enough: from the left edge or from the right edge.
 */
public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
