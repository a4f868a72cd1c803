/*
 * Parses JSON text into an instance of the given class, using one Gson that every caller shares.
 */
package com.tornelia.tk365.app.utils;

import com.google.gson.Gson;

/**
 * JSON text to an object with one shared Gson.
 */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
