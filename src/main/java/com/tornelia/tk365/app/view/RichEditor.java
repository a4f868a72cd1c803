/*
 * Converts between the text's spans and HTML with Android's Html class; empty text and empty or
 * null HTML both map to the empty string.
 */
package com.tornelia.tk365.app.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text editor whose content is read and written as HTML.
 */
public class RichEditor extends AppCompatEditText {
    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getHtml() {
        if (getText() == null || getText().length() == 0) {
            return "";
        }
        // Each line of the text becomes its own paragraph in the HTML.
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public void setHtml(String html) {
        if (html == null || html.isEmpty()) {
            setText("");
            return;
        }
        // Legacy mode separates block elements with two newlines.
        Spanned text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        setText(text);
        // Puts the cursor after the loaded content.
        setSelection(length());
    }
}
