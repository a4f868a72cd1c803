/*
 * Builds a dialog pinned to the bottom of the screen, its content a vertical column of white text
 * rows, one per entry of items, then a grey cancel row set apart by a wider gap. Every row first
 * dismisses the dialog and then runs its listener, so callers never close it themselves. The
 * dialog is returned unshown, and the caller calls show().
 */
package com.tornelia.tk365.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the plain bottom sheets of this package: a column of text buttons and "取消".
 */
final class BottomSheetViews {
    private BottomSheetViews() {
    }

    /**
     * listeners must be at least as long as items, because row i takes listeners[i]; a null entry
     * just closes the dialog.
     */
    static Dialog create(Activity activity, String[] items, View.OnClickListener[] listeners) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * dp);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // The loop runs one step past the last item, and that extra step, where i equals
        // items.length, builds the cancel row; with empty items only the cancel row is built.
        for (int i = 0; i <= items.length; i++) {
            TextView item = new TextView(activity);
            boolean cancel = i == items.length;
            item.setText(cancel ? "取消" : items[i]);
            item.setTextColor(Color.parseColor(cancel ? "#999999" : "#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setGravity(Gravity.CENTER);
            item.setBackgroundColor(Color.WHITE);
            item.setPadding(0, pad, 0, pad);
            View.OnClickListener l = cancel ? null : listeners[i];
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (l != null) {
                    l.onClick(v);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The item rows are separated by 1dp of the grey root background showing through, and
            // the cancel row gets 8dp.
            lp.topMargin = cancel ? (int) (8 * dp) : (int) dp;
            root.addView(item, lp);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
