/*
 * Walks the internal cache directory and, when external storage is mounted, the external one,
 * either summing file lengths or deleting files.
 */
package com.tornelia.tk365.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's caches (internal and external cache directories).
 */
public final class CacheDataManager {
    private CacheDataManager() {
    }

    /** The cache size in megabytes with one decimal, e.g. "0.0M" when empty, "12.3M". */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Locale.US keeps a dot as the decimal separator; for example, 12,900,000 bytes / 1024 /
        // 1024 ≈ 12.30, which gives "12.3M".
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Stops at the first file that cannot be deleted and returns false, leaving
                    // the remaining files in place.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
            // Nested subdirectories stay as well, only emptied, since a directory is never deleted
            // here.
            return true; // the cache directories themselves stay
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for an unreadable directory, which then counts as 0 bytes.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }
}
