// Stand-in for AndroidRichEditor (com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault), which no
// registry here serves: a horizontally scrolling row of tool items.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

public class ARE_ToolbarDefault extends HorizontalScrollView {

    private final LinearLayout mContainer;

    public ARE_ToolbarDefault(Context context) {
        this(context, null);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addToolbarItem(IARE_ToolItem toolbarItem) {
        mContainer.addView(toolbarItem.getView(getContext()));
    }
}
