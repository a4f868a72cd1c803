/*
 * Builds the notice dialog entirely in code: a rounded white panel with a centred title, a
 * fixed-height scrolling HTML body and two equal buttons, inside a transparent window sized to the
 * screen width. Both buttons dismiss the dialog, and only the left one also writes today's date to
 * SPUtils.
 */
package com.tornelia.tk365.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The notice dialog of the home screen (the other dialogs are in app.view.dialog.DialogUtils).
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A notice: title, content (HTML), "今日不再提示" (R.id.tvIsShowSetting: no more notices today,
     * stored under notice_show_status as yyyy-MM-dd) and "我知道了". The dialog is returned unshown.
     */
    public static Dialog shwoNoticeDialog(Activity activity, IndexNoticeBean.ListBean bean) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, because the platform rejects window features requested
        // after the content is set.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Sizes are given in dp and scaled by density: at a density of 3, pad is 16 × 3 = 48 px.
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // The panel draws its own rounded corners; the window background is made transparent
        // further down so that a square frame does not hide them.
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        TextView title = new TextView(activity);
        // A null bean or a null title falls back to "公告", and a null content shows an empty body.
        title.setText(bean != null && bean.getTitle() != null ? bean.getTitle() : "公告");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        ScrollView scroll = new ScrollView(activity);
        TextView content = new TextView(activity);
        content.setText(bean != null && bean.getContent() != null ? Html.fromHtml(bean.getContent()) : "");
        content.setTextColor(Color.parseColor("#666666"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setPadding(0, pad, 0, pad);
        scroll.addView(content);
        // The body is always 240 dp tall (480 px at density 2), so it scrolls when the HTML is
        // longer and leaves blank space when it is shorter.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * dp)));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView noLonger = new TextView(activity);
        noLonger.setId(R.id.tvIsShowSetting);
        noLonger.setText("今日不再提示");
        noLonger.setTextColor(Color.parseColor("#999999"));
        noLonger.setGravity(Gravity.CENTER);
        noLonger.setPadding(0, pad / 2, 0, pad / 2);
        noLonger.setOnClickListener(v -> {
            SPUtils.getInstance().put("notice_show_status", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            dialog.dismiss();
        });
        TextView ok = new TextView(activity);
        ok.setText("我知道了");
        ok.setTextColor(Color.parseColor("#48A8FF"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, pad / 2, 0, pad / 2);
        ok.setOnClickListener(v -> dialog.dismiss());
        // Width 0 with weight 1 on each button splits the row in half, whatever the text length.
        buttons.addView(noLonger, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Set after setContentView; the width is 85% of the screen, so a screen 1080 px wide
            // gives 918 px.
            dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
