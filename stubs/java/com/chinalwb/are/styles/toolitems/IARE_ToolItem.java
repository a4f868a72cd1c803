// Stand-in for AndroidRichEditor (com.chinalwb.are.styles.toolitems.IARE_ToolItem), which no registry
// here serves: one tool of the toolbar.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.view.View;

public interface IARE_ToolItem {

    /** The tool's view, made once for the given context. */
    View getView(Context context);
}
