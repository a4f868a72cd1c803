// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request to the API: query, form and multipart text fields together in params, uploaded
 * files in files, headers by lower-case name, and the user the token names.
 */
public class Request {
    public final String method;
    /** Path under the API base, without a leading slash: "app/auth/login". */
    public final String path;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, List<Upload>> files = new LinkedHashMap<>();
    public final Store store;
    /** The stand-in that serves this request (for URLs of stored files). */
    public final Backend backend;

    /** An uploaded file part. */
    public static class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        public Upload(String field, String fileName, String contentType, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public Request(Backend backend, String method, String path, Store store) {
        this.backend = backend;
        this.method = method;
        this.path = path;
        this.store = store;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The value, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The value; an empty or missing one fails with the given message. */
    public String required(String name, String messageIfMissing) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(messageIfMissing);
        }
        return v.trim();
    }

    public Upload file(String field) {
        List<Upload> list = files.get(field);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The token from the authorization header, else from the token field. */
    public String token() {
        String t = header("authorization");
        if (t != null && t.startsWith("Bearer ")) {
            t = t.substring(7);
        }
        if (t == null || t.isEmpty()) {
            t = param("token");
        }
        return t == null || t.isEmpty() ? null : t;
    }

    /** The signed-in user, or null. */
    public Store.User user() {
        return store.userByToken(token());
    }

    /** The signed-in user; fails with "请先登录" when the token names nobody. */
    public Store.User requireUser() {
        Store.User u = user();
        if (u == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The lotteryType header every app request carries (default 2). */
    public int lotteryType() {
        try {
            return Integer.parseInt(header("lotteryType").trim());
        } catch (RuntimeException e) {
            return 2;
        }
    }

    // ---- parsing ----

    void parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    void parseBody(String contentType, byte[] body) {
        if (body.length == 0 || contentType == null) {
            return;
        }
        String ct = contentType.toLowerCase();
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        } else if (ct.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        }
    }

    /** RFC 7578 form-data: parts split by --boundary, each with its headers and a blank line. */
    private void parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary line
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(name, fileName, partType, data));
                } else {
                    params.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String line, String attr) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(attr + "=")) {
                String v = piece.substring(attr.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
