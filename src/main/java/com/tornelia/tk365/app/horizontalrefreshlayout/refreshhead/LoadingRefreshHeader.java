/*
 * Builds a vertical header with a spinner and a one-character-wide label, and switches between
 * pull, release and loading text as the layout reports progress. The callbacks ignore their
 * headerView argument and use the fields set in getView, so getView must run before any of them.
 */
package com.tornelia.tk365.app.horizontalrefreshlayout.refreshhead;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornelia.tk365.app.horizontalrefreshlayout.RefreshHeader;

/**
 * A spinner and a short vertical text: "拉动刷新", "释放刷新", "加载中".
 */
public class LoadingRefreshHeader implements RefreshHeader {
    private final Context context;
    /**
     * Built lazily by getView and returned again on later calls.
     */
    private LinearLayout view;
    private ProgressBar progressBar;
    private TextView textView;

    public LoadingRefreshHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container) {
        if (view == null) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            view.setGravity(Gravity.CENTER);
            progressBar = new ProgressBar(context);
            // A spinner of 24dp converted to pixels.
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            view.addView(progressBar, new LinearLayout.LayoutParams(size, size));
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor("#999999"));
            // Limits the label to one em wide, so Chinese text wraps one character per line and
            // reads vertically.
            textView.setEms(1);
            textView.setGravity(Gravity.CENTER);
            view.addView(textView);
            // Starts in the reset state: spinner hidden, pull text shown.
            onReset(view);
        }
        return view;
    }

    @Override
    public void onDragging(float percent, View headerView) {
        progressBar.setVisibility(View.GONE);
        // A percent of 1 means the offset has reached one header width, the point where a release
        // would start a refresh.
        textView.setText(percent >= 1f ? "释放刷新" : "拉动刷新");
    }

    @Override
    public void onRefreshing(View headerView) {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("加载中");
    }

    @Override
    public void onReset(View headerView) {
        progressBar.setVisibility(View.GONE);
        textView.setText("拉动刷新");
    }
}
