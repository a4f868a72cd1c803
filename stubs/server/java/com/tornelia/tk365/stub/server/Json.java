// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gson and the answer envelope that the app's BaseResponse reads. */
public final class Json {
    public static final int SUCCESS = 10000;
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** {code, msg, message, subMsg, data}: the message is given under each name the app reads. */
    public static String envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", message);
        o.addProperty("message", message);
        o.addProperty("subMsg", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    public static String ok(Object data) {
        return envelope(SUCCESS, "成功", data);
    }

    public static String error(int code, String message) {
        return envelope(code, message, null);
    }

    /** A small ordered map for answers: map("a", 1, "b", "x"). */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return m;
    }
}
