/*
 * Builds bottom-sheet dialogs in code, with a white row of equally wide text items above a cancel
 * strip, and wires each item to a share channel. WeChat shares go through a Umeng ShareAction only
 * when the WeChat package is installed. The static type records the chosen channel before sharing
 * and returns to -1 when a share fails or is cancelled. A successful share or a copied link posts
 * true on the event bus, and every share callback cancels the loading dialog.
 */
package com.tornelia.tk365.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.simple.eventbus.EventBus;

/**
 * The share sheets. A finished share is posted on the event bus (true, tagged with
 * AppConstants.shareType) so the screen can report it; type says the channel: 1 WeChat friend,
 * 2 WeChat moments, 3 SMS, 4 copied link, -1 none.
 */
public final class ShareUtils {
    /**
     * Holds the last chosen channel. A successful share does not reset it, so it keeps that value
     * until the next choice, failure or cancel.
     */
    public static int type = -1;

    public interface SMSClick {
        void onSmsClick();
    }

    public interface WxClick {
        void onClick();
    }

    private ShareUtils() {
    }

    /**
     * Looks up package info with flags 0; NameNotFoundException means the app is not installed,
     * and an empty or null name returns false without any lookup.
     */
    public static boolean isAppInstall(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Shares the text of bean (its content holds the link): WeChat, moments, SMS, copy. */
    public static void showShareDialog(Activity activity, NewShareBean bean, SMSClick smsClick) {
        // A null bean or null content becomes an empty string, so the share and copy items still
        // work on empty text.
        String content = bean != null && bean.getContent() != null ? bean.getContent() : "";
        Dialog dialog = bottomDialog(activity);
        LinearLayout row = row(activity);
        addItem(activity, row, "微信好友", v -> {
            dialog.dismiss();
            shareText(activity, SHARE_MEDIA.WEIXIN, content, 1);
        });
        addItem(activity, row, "朋友圈", v -> {
            dialog.dismiss();
            shareText(activity, SHARE_MEDIA.WEIXIN_CIRCLE, content, 2);
        });
        // SMS only records type 3 and hands off to the caller's callback; unlike the copy item,
        // nothing is posted on the bus here.
        addItem(activity, row, "短信", v -> {
            dialog.dismiss();
            type = 3;
            if (smsClick != null) {
                smsClick.onSmsClick();
            }
        });
        addItem(activity, row, "复制链接", v -> {
            dialog.dismiss();
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                cm.setPrimaryClip(ClipData.newPlainText("share", content));
            }
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
            type = 4;
            // Copying counts as a finished share at once, since there is no share callback to wait
            // for.
            EventBus.getDefault().post(true, AppConstants.shareType);
        });
        show(activity, dialog, row);
    }

    /** Shares a picture to WeChat or moments, or saves it to the gallery. */
    public static void showShareImageDialog(Activity activity, NewShareBean bean, UMImage image, Bitmap bitmap, WxClick wxClick) {
        Dialog dialog = bottomDialog(activity);
        LinearLayout row = row(activity);
        // wxClick runs before the install check, so the caller's hook runs even when WeChat is
        // missing; shareImage cancels the loading dialog on that path too.
        addItem(activity, row, "微信好友", v -> {
            dialog.dismiss();
            if (wxClick != null) {
                wxClick.onClick();
            }
            shareImage(activity, SHARE_MEDIA.WEIXIN, image, 1);
        });
        addItem(activity, row, "朋友圈", v -> {
            dialog.dismiss();
            if (wxClick != null) {
                wxClick.onClick();
            }
            shareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, image, 2);
        });
        addItem(activity, row, "保存图片", v -> {
            dialog.dismiss();
            // The picture is saved inside the click handler, and the outcome is shown only as a
            // toast, with nothing posted on the bus.
            boolean ok = SaveBitmapToPhoto.saveImageToGallery(activity, bitmap);
            Toast.makeText(activity, ok ? "图片保存成功" : "图片保存失败", Toast.LENGTH_SHORT).show();
        });
        show(activity, dialog, row);
    }

    private static void shareText(Activity activity, SHARE_MEDIA media, String content, int channel) {
        if (!isAppInstall(activity, "com.tencent.mm")) {
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The channel is recorded only after the install check passes, so a missing WeChat leaves
        // type as it was.
        type = channel;
        new ShareAction(activity).setPlatform(media).withText(content).setCallback(new Listener(activity)).share();
    }

    private static void shareImage(Activity activity, SHARE_MEDIA media, UMImage image, int channel) {
        if (!isAppInstall(activity, "com.tencent.mm")) {
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            com.tornelia.tk365.app.view.dialog.DialogUtils.cancelDialogForLoading();
            return;
        }
        type = channel;
        new ShareAction(activity).setPlatform(media).withMedia(image).setCallback(new Listener(activity)).share();
    }

    /**
     * Receives the Umeng share result. onResult posts the success event and keeps type, while
     * onError and onCancel reset type to -1 and show a toast. Each path first cancels the loading
     * dialog, so a dialog opened before sharing is closed whatever the outcome.
     */
    private static final class Listener implements UMShareListener {
        private final Activity activity;

        Listener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            com.tornelia.tk365.app.view.dialog.DialogUtils.cancelDialogForLoading();
            EventBus.getDefault().post(true, AppConstants.shareType);
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            com.tornelia.tk365.app.view.dialog.DialogUtils.cancelDialogForLoading();
            type = -1;
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            com.tornelia.tk365.app.view.dialog.DialogUtils.cancelDialogForLoading();
            type = -1;
            Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

    private static Dialog bottomDialog(Activity activity) {
        // This is a plain dialog without a title bar; show sets its bottom position and size only
        // after setContentView.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private static LinearLayout row(Activity activity) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.WHITE);
        // Vertical padding of 16 dp, which is 48 px at density 3.0 with dp2px rounding.
        int pad = Utils.dp2px(activity, 16);
        row.setPadding(0, pad, 0, pad);
        return row;
    }

    private static void addItem(Activity activity, LinearLayout row, String text, android.view.View.OnClickListener l) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(l);
        // Width 0 with weight 1 splits the row equally: four items get a quarter each, three items
        // a third.
        row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private static void show(Activity activity, Dialog dialog, LinearLayout content) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor("#999999"));
        cancel.setBackgroundColor(Color.parseColor("#F5F5F5"));
        int pad = Utils.dp2px(activity, 12);
        cancel.setPadding(0, pad, 0, pad);
        // Cancel only dismisses the dialog; it neither changes type nor posts an event.
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel);
        // The content is set before the window is adjusted and shown; the window is stretched to
        // full width, wrapped in height and anchored at the bottom.
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
