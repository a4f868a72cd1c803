// Stand-in for FRDialog (cn.jake.share.frdialog): a Material-style message dialog with a title,
// a message and up to two buttons, built in code.
package cn.jake.share.frdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jake.share.frdialog.interfaces.FRDialogClickListener;

public class FRDialog extends Dialog {

    public FRDialog(Context context) {
        super(context);
    }

    public static class MDBuilder {
        private final Context mContext;
        private String mTitle;
        private String mMessage;
        private String mPositiveText;
        private FRDialogClickListener mPositiveListener;
        private String mNegativeText;
        private FRDialogClickListener mNegativeListener;

        public MDBuilder(Context context) {
            this.mContext = context;
        }

        public MDBuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public MDBuilder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public MDBuilder setPositiveContentAndListener(String text, FRDialogClickListener listener) {
            this.mPositiveText = text;
            this.mPositiveListener = listener;
            return this;
        }

        public MDBuilder setNegativeContentAndListener(String text, FRDialogClickListener listener) {
            this.mNegativeText = text;
            this.mNegativeListener = listener;
            return this;
        }

        public FRDialog create() {
            final FRDialog dialog = new FRDialog(mContext);
            int pad = dp(20);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(pad, pad, pad, dp(8));
            if (!TextUtils.isEmpty(mTitle)) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextColor(Color.BLACK);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                root.addView(title);
            }
            if (!TextUtils.isEmpty(mMessage)) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextColor(Color.DKGRAY);
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                message.setPadding(0, dp(12), 0, dp(12));
                root.addView(message);
            }
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setGravity(Gravity.END);
            addButton(dialog, buttons, mNegativeText, mNegativeListener, Color.GRAY);
            addButton(dialog, buttons, mPositiveText, mPositiveListener, Color.rgb(0x1E, 0x88, 0xE5));
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(final FRDialog dialog, LinearLayout parent, String text,
                               final FRDialogClickListener listener, int color) {
            if (text == null) {
                return;
            }
            Button button = new Button(mContext);
            button.setText(text);
            button.setTextColor(color);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setOnClickListener((View v) -> {
                if (listener == null || listener.onDialogClick(v)) {
                    dialog.dismiss();
                }
            });
            parent.addView(button);
        }

        private int dp(int value) {
            return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
