/*
 * Keeps one process-wide queue of dialogs and shows them one at a time, in the order they were
 * added. addDialog only puts a dialog in the queue; nothing appears until show is called. show
 * takes the head when nothing from the queue is on screen. Each dismissal clears current and calls
 * show again, so the queue empties itself one dialog at a time.
 */
package com.tornelia.tk365.app.utils.dialog;

import android.app.Dialog;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows dialogs one after another: the next appears when the one before is dismissed.
 */
public class DialogQueueUtils {
    private static final DialogQueueUtils INSTANCE = new DialogQueueUtils();
    private final Queue<Dialog> queue = new LinkedList<>();
    /**
     * The dialog taken from the queue last; it is null once that dialog is dismissed or has failed
     * to show.
     */
    private Dialog current;

    private DialogQueueUtils() {
    }

    public static DialogQueueUtils getInstance() {
        return INSTANCE;
    }

    public void addDialog(Dialog dialog) {
        if (dialog != null) {
            queue.add(dialog);
        }
    }

    /** Shows the first waiting dialog unless one of the queue is showing now. */
    public void show() {
        // A second show call while a queued dialog is up does nothing; that dialog's dismissal
        // will take the next one.
        if (current != null && current.isShowing()) {
            return;
        }
        current = queue.poll();
        if (current == null) {
            return;
        }
        // This replaces any dismiss listener set earlier on the dialog, so the chain to the next
        // one is kept.
        current.setOnDismissListener(d -> {
            current = null;
            show();
        });
        try {
            current.show();
        } catch (Exception e) { // the activity has gone
            // If showing throws, the rest of the queue is dropped instead of being tried against
            // the same window.
            current = null;
            queue.clear();
        }
    }
}
