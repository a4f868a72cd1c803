/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. Writes use apply, so
 * they reach disk asynchronously, but later reads in the same process already see the new value.
 * Getters without a default return "" for strings, -1 for ints and longs, and false for booleans,
 * so a stored -1 cannot be told apart from a missing key.
 */
package com.tornelia.tk365.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. ApiConstants reads it in its static initialiser, which can run
 * before AppLifecyclesImpl.onCreate, so the instance takes its Context from Utils.getApp().
 */
public final class SPUtils {
    public static final String SP_NAME = "tk365_sp";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    // Utils.getApp throws IllegalStateException when no Application can be found
                    // yet; no instance is stored then, and the next call tries again.
                    sInstance = new SPUtils(Utils.getApp());
                }
            }
        }
        return sInstance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
