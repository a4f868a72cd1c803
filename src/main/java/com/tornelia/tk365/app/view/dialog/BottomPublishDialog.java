/*
 * Works like BottomIosSelectDialog with two choices, except that building and showing are separate
 * steps. Showing first checks that the dialog isn't already up, and isShowing and dismiss accept a
 * dialog not yet built. Handlers read listener at click time, so setOnClickListener may come
 * before or after showDialog.
 */
package com.tornelia.tk365.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * The publish sheet of the bottom bar: an article ("发布文章", clickJldt) or a post ("发布帖子",
 * clickFind). showDialog builds it; isShow shows it.
 */
public class BottomPublishDialog {
    private Interface listener;
    private Dialog dialog;

    public interface Interface {
        void clickJldt();

        void clickFind();
    }

    public BottomPublishDialog showDialog(Activity activity) {
        // Index 0 calls clickJldt and index 1 calls clickFind; another showDialog call replaces
        // the stored dialog, and later calls act only on the new one.
        dialog = BottomSheetViews.create(activity, new String[]{"发布文章", "发布帖子"},
                new android.view.View.OnClickListener[]{
                        v -> {
                            if (listener != null) listener.clickJldt();
                        },
                        v -> {
                            if (listener != null) listener.clickFind();
                        }});
        return this;
    }

    public void setOnClickListener(Interface listener) {
        this.listener = listener;
    }

    public void isShow() {
        // Does nothing before showDialog, and does not show a dialog that is already on screen a
        // second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Does nothing before showDialog or once the sheet has closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
