/*
 * Builds the whole bar in code: a row with "+", the text field and the send button, and below it a
 * hidden row of four extra actions. Typing enables send only for text that isn't blank. Send
 * passes the trimmed text to the listener and clears the field. "+" toggles the extra row and
 * hides the keyboard when it opens it; focusing the field closes the row again. Once
 * bindInputLayout has joined it, ChatMsgRootLayout closes both through extendIsShouwing and
 * hideOverView.
 */
package com.tornelia.tk365.app.view.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.tk365.app.view.ChatMsgRootLayout;

/**
 * The chat input bar: a text field, "发送", and "+" which opens a panel with 图片, 拍照, 红包 and
 * 注单分享. Every action goes to the screen's OnInputLayoutListener.
 */
public class ChatInputLayout extends LinearLayout {
    /**
     * Public, so the screen can reach the field directly; the send button's state follows its text
     * through the watcher.
     */
    public EditText mEtInput;
    private final TextView mBtnSend;
    private final LinearLayout mExtendLayout;
    /**
     * Null until setLayoutListener and again after release; every callback checks it, so meanwhile
     * clicks only clear the field on send.
     */
    private OnInputLayoutListener mListener;

    public interface OnInputLayoutListener {
        void sendBtnClick(CharSequence charSequence);

        void photoBtnClick();

        void cameraBtnClick();

        void locationBtnClick();

        void redPacket();

        void zhuDanFX();

        void exLayoutShow();

        void audioRecordFinish(String message, long time);

        void audioRecordError(String message);
    }

    public ChatInputLayout(Context context) {
        this(context, null);
    }

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        // 8 dp, used for the bar, field and panel padding and for the field margins.
        int pad = dp(8);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);

        TextView more = button(context, "+");
        mEtInput = new EditText(context);
        mEtInput.setHint("说点什么吧");
        // The field grows to four lines and then scrolls.
        mEtInput.setMaxLines(4);
        mEtInput.setBackgroundColor(Color.WHITE);
        mEtInput.setPadding(pad, pad, pad, pad);
        mBtnSend = button(context, "发送");
        // Starts disabled because the field starts empty; the watcher below keeps it in step.
        mBtnSend.setEnabled(false);

        bar.addView(more);
        // Zero width with weight 1 lets the field take all the space between "+" and send.
        LayoutParams inputLp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        inputLp.leftMargin = pad;
        inputLp.rightMargin = pad;
        bar.addView(mEtInput, inputLp);
        bar.addView(mBtnSend);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mExtendLayout = new LinearLayout(context);
        mExtendLayout.setOrientation(HORIZONTAL);
        mExtendLayout.setPadding(pad, pad, pad, pad);
        // The panel starts gone and takes no space until "+" opens it.
        mExtendLayout.setVisibility(GONE);
        // The order of the addExtend calls is the order of the items on screen, from left to
        // right.
        addExtend(context, "图片", v -> {
            if (mListener != null) mListener.photoBtnClick();
        });
        addExtend(context, "拍照", v -> {
            if (mListener != null) mListener.cameraBtnClick();
        });
        addExtend(context, "红包", v -> {
            if (mListener != null) mListener.redPacket();
        });
        addExtend(context, "注单分享", v -> {
            if (mListener != null) mListener.zhuDanFX();
        });
        addView(mExtendLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of whitespace keeps send disabled.
                mBtnSend.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        // Focusing the field hides the panel, so the keyboard and the panel are not up together.
        mEtInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideOverView();
            }
        });
        mBtnSend.setOnClickListener(v -> {
            // The trimmed plain string is what goes out: "  hi " is sent as "hi", without any
            // spans.
            CharSequence text = mEtInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (mListener != null) {
                mListener.sendBtnClick(text);
            }
            // Cleared after the callback; the clear fires afterTextChanged, which disables send
            // again.
            mEtInput.setText("");
        });
        more.setOnClickListener(v -> {
            // "+" closes an open panel; otherwise it opens it.
            if (extendIsShouwing()) {
                hideOverView();
            } else {
                // The keyboard goes down before the panel appears, and then the listener is told
                // the panel opened.
                hideKeyboard();
                mExtendLayout.setVisibility(VISIBLE);
                if (mListener != null) {
                    mListener.exLayoutShow();
                }
            }
        });
    }

    public void setLayoutListener(OnInputLayoutListener listener) {
        mListener = listener;
    }

    /** Joins the bar to its screen and to the root layout that closes it on outside touches. */
    public void bindInputLayout(Activity activity, ChatMsgRootLayout rootLayout) {
        // With a null root nothing is bound, and touches outside won't close the keyboard or the
        // panel.
        if (rootLayout != null) {
            rootLayout.bindChatInputView(this);
            rootLayout.bindActivity(activity);
        }
    }

    public boolean extendIsShouwing() {
        return mExtendLayout.getVisibility() == VISIBLE;
    }

    public void hideOverView() {
        mExtendLayout.setVisibility(GONE);
    }

    /**
     * After release the bar still reacts on screen, but no action reaches the screen's listener.
     */
    public void release() {
        hideKeyboard();
        mListener = null;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token, which belongs to the same window as the rest of the
            // bar.
            imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        }
    }

    private void addExtend(Context context, String text, View.OnClickListener l) {
        TextView item = button(context, text);
        item.setOnClickListener(l);
        // Zero width with weight 1 splits the panel row evenly; with four items each gets a
        // quarter.
        mExtendLayout.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(8), dp(6), dp(8), dp(6));
        return tv;
    }

    private int dp(int v) {
        // Rounds to the nearest pixel: 8 dp at density 2.625 is 21, plus 0.5 truncates to 21.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
