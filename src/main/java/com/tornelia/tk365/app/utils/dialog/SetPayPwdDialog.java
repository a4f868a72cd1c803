/*
 * Builds, in code, a rounded white card with a title, a masked numeric field and cancel/confirm
 * buttons, and passes a 6-digit entry to the AddPayCardInterFace callback. Cancel dismisses the
 * dialog. Confirm either shows a toast or calls submitRequest, and in both cases leaves the dialog
 * open. Any dismissal clears the field, so the dialog opens empty the next time.
 */
package com.tornelia.tk365.app.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Asks for the 6-digit pay (transaction) password and hands it to the screen's submitRequest.
 */
public class SetPayPwdDialog extends Dialog {

    public interface AddPayCardInterFace {
        void submitRequest(String transPassword);
    }

    public SetPayPwdDialog(Activity activity, AddPayCardInterFace callback) {
        super(activity);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Sizes are dp multiplied by density: at density 3, pad is 48 px and the corner radius is
        // 24 px.
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        TextView title = new TextView(activity);
        title.setText("请输入交易密码");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        EditText input = new EditText(activity);
        // The field takes digits only, and they are shown masked.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Typing stops at 6 characters, so the length check on confirm only turns away shorter
        // entries.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        input.setHint("6位数字交易密码");
        input.setGravity(Gravity.CENTER);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#999999"));
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad, 0, 0);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = new TextView(activity);
        ok.setText("确定");
        ok.setTextColor(Color.parseColor("#48A8FF"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad, 0, 0);
        ok.setOnClickListener(v -> {
            String pwd = input.getText().toString().trim();
            // An entry of 5 digits, for example, gets the toast and no callback; an empty field
            // fails the same way.
            if (TextUtils.isEmpty(pwd) || pwd.length() != 6) {
                Toast.makeText(activity, "请输入6位交易密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // With a null callback, confirm does nothing after the check; the dialog is not
            // dismissed on this path.
            if (callback != null) {
                callback.submitRequest(pwd);
            }
        });
        // Zero width with weight 1 gives each button half of the row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        // Clears the password whenever the dialog closes, whether by cancel, back or a touch
        // outside.
        setOnDismissListener(d -> input.setText(""));
        if (getWindow() != null) {
            // The transparent window background lets the rounded corners of root show through.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The width is 80% of the screen: 864 px on a 1080 px wide screen; the height follows
            // the content.
            getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
