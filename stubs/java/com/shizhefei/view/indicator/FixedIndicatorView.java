// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.FixedIndicatorView), which no
// registry here serves: a row of tab views sharing the width; the current one is selected, and a
// tap on a tab (where allowed) selects its item.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FixedIndicatorView extends LinearLayout {

    /** Receives the item a tab tap chose. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private int mCurrentItem;
    private boolean mItemClickable = true;
    private OnItemSelectedListener mListener;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setTabs(View[] tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            View tab = tabs[i];
            if (tab.getParent() instanceof LinearLayout) {
                ((LinearLayout) tab.getParent()).removeView(tab);
            }
            tab.setOnClickListener(v -> {
                if (mItemClickable && mListener != null) {
                    mListener.onItemSelected(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(Math.min(mCurrentItem, Math.max(0, tabs.length - 1)));
    }

    void setItemClickable(boolean clickable) {
        mItemClickable = clickable;
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        mCurrentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
