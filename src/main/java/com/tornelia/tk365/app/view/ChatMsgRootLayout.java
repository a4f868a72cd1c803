/*
 * Intercepts each ACTION_DOWN on the chat screen. When the touch lands outside the bound
 * ChatInputLayout, it hides the keyboard of the focused view and the bar's extra panel. The bar
 * and the activity arrive through the bind methods, which ChatInputLayout.bindInputLayout calls;
 * until then touches pass through unchanged. The event always goes on to normal dispatch, so the
 * messages still receive it.
 */
package com.tornelia.tk365.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.tornelia.tk365.app.view.chat.ChatInputLayout;

/**
 * The chat screen's root (vertical): a touch on the messages, outside the input bar, closes the
 * keyboard and the input bar's extra panel.
 */
public class ChatMsgRootLayout extends LinearLayout {
    private ChatInputLayout inputLayout;
    private Activity activity;
    /**
     * Reused for every hit test, so the touch path allocates nothing.
     */
    private final Rect rect = new Rect();

    public ChatMsgRootLayout(Context context) {
        this(context, null);
    }

    public ChatMsgRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical is only the default: an orientation given in XML in the android namespace is
        // kept.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public void bindChatInputView(ChatInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down event is checked, once per gesture, and a hidden bar is ignored.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && inputLayout != null && inputLayout.getVisibility() == VISIBLE) {
            // The global visible rect and the raw coordinates are both in screen space, so they
            // can be compared directly.
            inputLayout.getGlobalVisibleRect(rect);
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                if (activity != null && activity.getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    }
                }
                if (inputLayout.extendIsShouwing()) {
                    inputLayout.hideOverView();
                }
            }
        }
        // The touch is never consumed here, so children such as the message list still scroll and
        // click.
        return super.onInterceptTouchEvent(ev);
    }
}
