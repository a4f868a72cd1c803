// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary.ExpandableTextView), which no
// registry here serves. Content longer than four lines shows collapsed, ending in "...展开"; with
// setNeedExpend(true) (the default) a tap on "展开" shows all of it, ending in "收起", which
// collapses it again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * The line limit and the labels are fixed here. The library reads them from layout attributes
     * and also styles links and mentions in the content, which this stub leaves as plain text.
     */
    private static final int MAX_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private static final String ELLIPSIS = "...";

    private String mContent = "";
    private boolean mNeedExpend = true;
    private boolean mExpanded;
    private int mLaidOutWidth = -1;
    private boolean mDirty = true;
    private final int mLinkColor = Color.parseColor("#4A97E0");

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        // Only the link consumes touches; other taps reach the row.
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        mDirty = true;
        setText(mContent);
        requestLayout();
    }

    public void setNeedExpend(boolean needExpend) {
        mNeedExpend = needExpend;
        mDirty = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0 && (mDirty || width != mLaidOutWidth)) {
            mDirty = false;
            mLaidOutWidth = width;
            setText(displayText(width));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence displayText(int width) {
        TextPaint paint = getPaint();
        Layout full = StaticLayout.Builder.obtain(mContent, 0, mContent.length(), paint, width).build();
        if (full.getLineCount() <= MAX_LINES) {
            return mContent;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mExpanded) {
            text.append(mContent).append(' ');
            appendLink(text, COLLAPSE, false);
            return text;
        }
        String tail = ELLIPSIS + (mNeedExpend ? " " + EXPAND : "");
        int end = full.getLineEnd(MAX_LINES - 1);
        float room = width - paint.measureText(tail);
        int lineStart = full.getLineStart(MAX_LINES - 1);
        while (end > lineStart && paint.measureText(mContent, lineStart, end) > room) {
            end--;
        }
        while (end > lineStart && (mContent.charAt(end - 1) == '\n' || mContent.charAt(end - 1) == '\r')) {
            end--;
        }
        text.append(mContent, 0, end).append(ELLIPSIS);
        if (mNeedExpend) {
            text.append(' ');
            appendLink(text, EXPAND, true);
        }
        return text;
    }

    private void appendLink(SpannableStringBuilder text, String label, final boolean expand) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mExpanded = expand;
                mDirty = true;
                requestLayout();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mLinkColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
