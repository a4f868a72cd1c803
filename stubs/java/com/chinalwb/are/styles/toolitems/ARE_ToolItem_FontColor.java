// Stand-in for AndroidRichEditor (com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor), which
// no registry here serves. A "A" button in the current font colour; pressing it opens a row of
// colours, and picking one makes it the current colour.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ARE_ToolItem_FontColor implements IARE_ToolItem {

    private static final int[] COLORS = {
            0xFF000000, 0xFFFF0000, 0xFFFF00D2, 0xFF009944,
            0xFF73D807, 0xFF1D2088, 0xFFFF6000, 0xFF4354A9
    };

    private LinearLayout mView;
    private TextView mButton;
    private LinearLayout mPalette;
    private int mColor = COLORS[0];

    public ARE_ToolItem_FontColor() {
    }

    @Override
    public View getView(Context context) {
        if (mView != null) {
            return mView;
        }
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER_VERTICAL);

        mButton = new TextView(context);
        mButton.setText("A");
        mButton.setGravity(Gravity.CENTER);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mButton.setTextColor(mColor);
        mButton.setOnClickListener(v -> mPalette.setVisibility(
                mPalette.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mView.addView(mButton, new LinearLayout.LayoutParams(size, size));

        mPalette = new LinearLayout(context);
        mPalette.setOrientation(LinearLayout.HORIZONTAL);
        mPalette.setVisibility(View.GONE);
        int swatch = size * 3 / 5;
        for (final int color : COLORS) {
            View colorView = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setStroke(1, Color.LTGRAY);
            colorView.setBackground(shape);
            colorView.setOnClickListener(v -> {
                setColor(color);
                mPalette.setVisibility(View.GONE);
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(swatch, swatch);
            lp.leftMargin = swatch / 4;
            lp.rightMargin = swatch / 4;
            mPalette.addView(colorView, lp);
        }
        mView.addView(mPalette);
        return mView;
    }

    /**
     * Picking a colour here only recolours the "A" button and stores it; no span is applied to any
     * text. AndroidRichEditor's font colour tool applies the chosen colour to the editor's text.
     */
    public void setColor(int color) {
        mColor = color;
        if (mButton != null) {
            mButton.setTextColor(color);
        }
    }
}
