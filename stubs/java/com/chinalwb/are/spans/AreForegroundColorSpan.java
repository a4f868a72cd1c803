// Stand-in for AndroidRichEditor (com.chinalwb.are.spans.AreForegroundColorSpan), which no registry
// here serves: a foreground colour span whose feature is its colour.
package com.chinalwb.are.spans;

import android.text.style.ForegroundColorSpan;

public class AreForegroundColorSpan extends ForegroundColorSpan {

    public AreForegroundColorSpan(int color) {
        super(color);
    }

    public int getDynamicFeature() {
        return getForegroundColor();
    }
}
