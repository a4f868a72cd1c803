package com.tornelia.tk365.app;

import android.view.KeyEvent;

public interface FragmentKeyDown {
    /**
     * Lets a fragment take key events. Returning true means the event was handled.
     */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
