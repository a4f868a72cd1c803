/*
 * Wraps a dialog made by BottomSheetViews.create from three labels paired by position with three
 * click handlers. Each handler reads listener at click time, so setOnClickListener may be called
 * after showDialog; with a null listener a choice does nothing. Every showDialog call builds a new
 * dialog, and dismiss acts only on the latest one.
 */
package com.tornelia.tk365.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * Bottom sheet: take a photo, pick from the album, or a video.
 */
public class BottomIosSelectDialog {
    private Interface listener;
    private Dialog dialog;

    public interface Interface {
        void selectedCamera();

        void selectedAlbum();

        void selectedVideo();
    }

    /** Shows the sheet; the choice goes to the listener set afterwards. */
    public BottomIosSelectDialog showDialog(Activity activity) {
        // Labels and handlers are matched by index, so the two arrays must keep the same length
        // and order.
        dialog = BottomSheetViews.create(activity, new String[]{"拍照", "从相册选择", "视频"},
                new android.view.View.OnClickListener[]{
                        v -> {
                            if (listener != null) listener.selectedCamera();
                        },
                        v -> {
                            if (listener != null) listener.selectedAlbum();
                        },
                        v -> {
                            if (listener != null) listener.selectedVideo();
                        }});
        dialog.show();
        return this;
    }

    public void setOnClickListener(Interface listener) {
        this.listener = listener;
    }

    public void dismiss() {
        // Does nothing before showDialog or once the sheet has closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
