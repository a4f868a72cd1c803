/*
 * PictureSelectorUtils calls this once per confirmed pick with a copy of the media; it is never
 * called on cancel.
 */
package com.tornelia.tk365.app.image;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Gets the pictures picked from the gallery or taken with the camera.
 */
public interface PictureSelectorCallbackListener {
    void onResultCallbackListener(ArrayList<LocalMedia> list);
}
