// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The stand-in's whole state, in memory: users and their tokens, SMS codes, uploaded files, the
 * seed data, and one state object per area (see {@link #state}). Requests are served one at a
 * time under this object's lock, so areas need no locking of their own.
 */
public class Store {
    /** SMS codes stay valid this long. */
    public static final long SMS_TTL_MILLIS = 5 * 60 * 1000L;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A registered user; the fields are what LoginBean and the account screens read. */
    public static class User {
        public int userId;
        public String mobile;
        public String username;
        public String password;
        public String nickname;
        public String headPic;
        /** This user's own invite code, handed to friends. */
        public String inviteCode;
        /** The user whose invite code was given at registration, or 0. */
        public int inviterId;
        public String moneyBalance = "0.00";
        public boolean bandCard;
        public boolean bandCg;
        /** The withdrawal (transaction) password, when set. */
        public String transPassword;
        public long createTime;

        public boolean isSetPassword() {
            return transPassword != null && !transPassword.isEmpty();
        }
    }

    private static class Sms {
        final String code;
        final long expiresAt;

        Sms(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<Integer, Request.Upload> uploads = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<Class<?>, Object> areaStates = new HashMap<>();
    private JsonObject seed = new JsonObject();

    // ---- seed ----

    /** Loads seed.json: "users" become users, every other key stays readable through {@link #seed()}. */
    public void load(JsonObject seed) {
        this.seed = seed;
        JsonArray list = seed.has("users") ? seed.getAsJsonArray("users") : new JsonArray();
        for (JsonElement e : list) {
            User u = Json.GSON.fromJson(e, User.class);
            if (u.userId == 0) {
                u.userId = nextId("user");
            } else {
                counters.merge("user", u.userId, Math::max);
            }
            if (u.inviteCode == null || u.inviteCode.isEmpty()) {
                u.inviteCode = newInviteCode();
            }
            users.put(u.userId, u);
        }
    }

    /** The seed from the class path (stub-server/seed.json), else from the file stubs/server/data/seed.json. */
    public static JsonObject readSeed() {
        String file = System.getProperty("stub.seed");
        try {
            if (file == null) {
                InputStream in = Store.class.getResourceAsStream("/stub-server/seed.json");
                if (in != null) {
                    try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        return JsonParser.parseReader(r).getAsJsonObject();
                    }
                }
                file = "stubs/server/data/seed.json";
            }
            return JsonParser.parseString(Files.readString(Path.of(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data not found: " + file, e);
        }
    }

    /** The whole seed document, for areas that seed their own state. */
    public JsonObject seed() {
        return seed;
    }

    /** The seed array under key as a list of type (empty when absent). */
    public <T> List<T> seedList(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                out.add(Json.GSON.fromJson(e, type));
            }
        }
        return out;
    }

    /** An area's own state object, made once by the factory: store.state(ChatState.class, ChatState::new). */
    @SuppressWarnings("unchecked")
    public <T> T state(Class<T> type, Supplier<T> factory) {
        return (T) areaStates.computeIfAbsent(type, k -> factory.get());
    }

    /** 1, 2, 3... per kind. */
    public int nextId(String kind) {
        return counters.merge(kind, 1, Integer::sum);
    }

    // ---- users and tokens ----

    public Collection<User> users() {
        return users.values();
    }

    public User user(int userId) {
        return users.get(userId);
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile != null && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** By user name, else by mobile: the account field of the login form takes either. */
    public User userByAccount(String account) {
        for (User u : users.values()) {
            if (account != null && account.equals(u.username)) {
                return u;
            }
        }
        return userByMobile(account);
    }

    public User userByInviteCode(String code) {
        for (User u : users.values()) {
            if (code != null && code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    public User addUser(User u) {
        u.userId = nextId("user");
        u.inviteCode = newInviteCode();
        u.createTime = System.currentTimeMillis();
        users.put(u.userId, u);
        return u;
    }

    /** A fresh token for the user. */
    public String issueToken(User u) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, u.userId);
        return token;
    }

    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public void dropTokens(User u) {
        tokens.values().removeIf(id -> id == u.userId);
    }

    private String newInviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
            }
            if (userByInviteCode(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    // ---- SMS codes ----

    /** Makes a random 6-digit code for the phone and purpose, logs it, and returns it. */
    public String issueSms(String mobile, String type) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile + "|" + type, new Sms(code, System.currentTimeMillis() + SMS_TTL_MILLIS));
        lastSms.put(mobile, code);
        System.out.println("[stub-server] SMS to " + mobile + " (type " + type + "): " + code);
        return code;
    }

    /** Checks the code for the phone and purpose; consume=true makes it single-use. Fails with the screen's message. */
    public void checkSms(String mobile, String type, String code, boolean consume) {
        String key = mobile + "|" + type;
        Sms sms = smsCodes.get(key);
        if (sms == null || code == null || !sms.code.equals(code.trim())) {
            throw new ApiError("验证码错误");
        }
        if (System.currentTimeMillis() > sms.expiresAt) {
            smsCodes.remove(key);
            throw new ApiError("验证码已过期，请重新获取");
        }
        if (consume) {
            smsCodes.remove(key);
        }
    }

    /** The last code issued for the phone (any purpose), for tests. */
    public String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    // ---- uploaded files ----

    /** Keeps the file; it is served at API base + "files/" + id. */
    public int saveUpload(Request.Upload upload) {
        int id = nextId("file");
        uploads.put(id, upload);
        return id;
    }

    public Request.Upload upload(int id) {
        return uploads.get(id);
    }
}
