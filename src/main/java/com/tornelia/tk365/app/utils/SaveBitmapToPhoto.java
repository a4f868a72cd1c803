/*
 * Inserts a new image row into MediaStore with a timestamped name, the JPEG type and a folder
 * under Pictures. It then writes the bitmap as a quality-100 JPEG through the returned URI and
 * reports success as a boolean.
 */
package com.tornelia.tk365.app.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Saves a picture into the phone's gallery (Pictures/amtk).
 */
public final class SaveBitmapToPhoto {
    private SaveBitmapToPhoto() {
    }

    public static boolean saveImageToGallery(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "amtk_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists from API 29, so the folder is chosen through MediaStore rather than
        // a file path.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/amtk");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            // When writing throws, the inserted entry is deleted, so the gallery keeps no empty
            // picture.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
