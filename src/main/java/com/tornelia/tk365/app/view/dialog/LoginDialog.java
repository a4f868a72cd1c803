/*
 * Shows a two-button prompt built by DialogUtils.shwoDialog2 and keeps it in a field so that
 * dismiss can close it later; the login button closes the prompt before it starts LoginV2Activity.
 */
package com.tornelia.tk365.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;

/**
 * Tells a guest that this needs an account: "去登录" opens the login screen.
 */
public class LoginDialog {
    private Dialog dialog;

    public LoginDialog showDialog(Activity activity) {
        View.OnClickListener close = v -> dismiss();
        View.OnClickListener toLogin = v -> {
            dismiss();
            activity.startActivity(new Intent(activity, LoginV2Activity.class));
        };
        // shwoDialog2's buttons do not close the dialog by themselves.
        dialog = DialogUtils.shwoDialog2(activity, "提示", "您还未登录，请先登录", "取消", close, "去登录", toLogin);
        dialog.show();
        return this;
    }

    public void dismiss() {
        // Does nothing when showDialog was never called or the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
