/*
 * Html.fromHtml passes every tag it does not know to this handler. An opening size tag records the
 * current text length, and the closing tag spans everything appended since then with the fixed
 * pixel size.
 */
package com.tornelia.tk365.app.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

/**
 * Html tag handler for &lt;size&gt;...&lt;/size&gt;: the enclosed text gets the given size (px).
 */
public class SizeLabel implements Html.TagHandler {
    private final int size;
    private int start;

    public SizeLabel(int size) {
        this.size = size;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"size".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            start = output.length();
        } else if (output.length() > start) {
            output.setSpan(new AbsoluteSizeSpan(size), start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
