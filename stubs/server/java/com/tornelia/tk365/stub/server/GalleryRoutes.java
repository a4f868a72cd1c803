// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * Gallery pictures (六合图库) and forecasts (幽默猜测): pictures by type / year / period, their
 * pictures served as the app decodes them (Base64 text of the PNG, reversed), zodiac votes (one per
 * user and vote, counted), likes and collects (type 1 picture, 8 forecast, 6 comment), share
 * records and share info, the detail pages' text adverts, the buy-platform button, recommended
 * pictures. Seed: galleryPictureTypes, galleryGuesses, galleryTextAdverts, galleryButtonInfo.
 */
public final class GalleryRoutes {
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_GUESS = 8;
    static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    static final String[] WU_XING = {"金", "木", "水", "火", "土"};
    static final Set<Integer> RED = Set.of(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    static final Set<Integer> BLUE = Set.of(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);

    private GalleryRoutes() {
    }

    /** seed galleryPictureTypes: periods as "year-period", e.g. "2026-3". */
    static final class SeedType {
        int pictureTypeId;
        String pictureName;
        int color;
        List<String> periods;
    }

    /** seed galleryGuesses. */
    static final class SeedGuess {
        int year;
        int period;
        String pictureTitle;
        String pictureContent;
        String videoTitle;
        String videoContent;
        String videoUrl;
    }

    /** One gallery picture: a picture type's picture of one period. */
    public static final class Picture {
        public int pictureId;
        public int typeId;
        public String pictureName;
        public int color;
        public int year;
        public int period;
        public int voteId;
        public int clickCount;
    }

    static final class Guess {
        int id;
        SeedGuess seed;
        int voteId;
        int clickCount;
    }

    static final class ShareRecord {
        int id;
        int userId;
        int type;
        String relatedId;
        boolean shared;
        int shareType;
        int channelType;
    }

    static final class State {
        final Map<Integer, Picture> pictures = new LinkedHashMap<>();
        final Map<Integer, Guess> guesses = new LinkedHashMap<>();
        /** voteId -> userId -> animalId */
        final Map<Integer, Map<Integer, Integer>> votes = new HashMap<>();
        /** "type:relatedId" -> user ids */
        final Map<String, Set<Integer>> likes = new HashMap<>();
        final Map<String, Set<Integer>> collects = new HashMap<>();
        final Map<Integer, ShareRecord> shares = new HashMap<>();
    }

    static State state(Store store) {
        return store.state(State.class, () -> {
            State s = new State();
            for (SeedType t : store.seedList("galleryPictureTypes", SeedType.class)) {
                for (String yp : t.periods) {
                    String[] parts = yp.split("-");
                    Picture p = new Picture();
                    p.pictureId = store.nextId("picture");
                    p.typeId = t.pictureTypeId;
                    p.pictureName = t.pictureName;
                    p.color = t.color;
                    p.year = Integer.parseInt(parts[0]);
                    p.period = Integer.parseInt(parts[1]);
                    p.voteId = store.nextId("vote");
                    s.pictures.put(p.pictureId, p);
                    s.votes.put(p.voteId, new LinkedHashMap<>());
                }
            }
            for (SeedGuess g : store.seedList("galleryGuesses", SeedGuess.class)) {
                Guess guess = new Guess();
                guess.id = store.nextId("guess");
                guess.seed = g;
                guess.voteId = store.nextId("vote");
                s.guesses.put(guess.id, guess);
                s.votes.put(guess.voteId, new LinkedHashMap<>());
            }
            return s;
        });
    }

    public static void register(Backend b) {
        CommentRoutes.register(b);
        b.route("app/picture/listType", GalleryRoutes::listType);
        b.route("app/picture/detail", req -> {
            Picture p = picture(req, req.param("pictureId", ""));
            if ("0".equals(req.param("reload", "0"))) {
                p.clickCount++;
            }
            return pictureJson(req, p);
        });
        b.route("app/picture/getByPeriod", req -> {
            Picture p = byPeriod(req.store, req.param("pictureTypeId", ""), req.intParam("year", 0), req.intParam("period", 0));
            if (p == null) {
                throw new ApiError("该期图片不存在");
            }
            p.clickCount++;
            return pictureJson(req, p);
        });
        b.route("app/picture/listYear", req -> Json.map("yearList", years(picturesOfType(req.store, req.param("pictureTypeId", "")))));
        b.route("app/picture/listPeriod", req -> {
            List<Object> list = new ArrayList<>();
            for (Picture p : picturesOfType(req.store, req.param("pictureTypeId", ""))) {
                if (p.year == req.intParam("year", 0)) {
                    list.add(Json.map("id", p.period, "name", "第" + p.period + "期"));
                }
            }
            return Json.map("periodList", list);
        });
        b.route("app/picture/recommend", GalleryRoutes::recommend);
        b.route("app/picture/buttonInfo", req -> req.store.seed().has("galleryButtonInfo")
                ? Json.GSON.fromJson(req.store.seed().get("galleryButtonInfo"), Map.class) : null);
        b.routePrefix("app/picture/image/", req -> image(req, false));
        b.routePrefix("app/picture/png/", req -> image(req, true));
        b.routePrefix("app/guess/image/", req -> image(req, false));

        b.route("app/guess/detail", GalleryRoutes::guessDetail);
        b.route("app/guess/listYear", req -> Json.map("yearList", guessYears(req.store)));
        b.route("app/guess/listPeriod", req -> {
            List<Object> list = new ArrayList<>();
            for (Guess g : guessesOfYear(req.store, req.intParam("year", 0))) {
                list.add(Json.map("id", g.seed.period, "guessId", g.id, "name", "第" + g.seed.period + "期"));
            }
            return Json.map("periodList", list);
        });

        b.route("app/vote/add", GalleryRoutes::vote);
        b.route("app/vote/record", GalleryRoutes::voteRecord);
        b.route("app/gallery/thumbUp", req -> {
            Store.User user = req.requireUser();
            int type = req.intParam("type", TYPE_PICTURE);
            String relatedId = req.required("relatedId", "参数错误").trim();
            if (type == CommentRoutes.REPLY) {
                CommentRoutes.like(req.store, user, relatedId);
            } else {
                related(req, type, relatedId);
                if (!state(req.store).likes.computeIfAbsent(type + ":" + relatedId, k -> new HashSet<>()).add(user.userId)) {
                    throw new ApiError("您已经点过赞了");
                }
            }
            return null;
        });
        b.route("app/gallery/collect", req -> {
            Store.User user = req.requireUser();
            int type = req.intParam("type", TYPE_PICTURE);
            String relatedId = req.required("relatedId", "参数错误").trim();
            related(req, type, relatedId);
            if (!state(req.store).collects.computeIfAbsent(type + ":" + relatedId, k -> new HashSet<>()).add(user.userId)) {
                throw new ApiError("您已经收藏过了");
            }
            return null;
        });
        b.route("app/gallery/collect/cancel", req -> {
            Store.User user = req.requireUser();
            String key = req.intParam("type", TYPE_PICTURE) + ":" + req.param("relatedId", "").trim();
            Set<Integer> set = state(req.store).collects.get(key);
            if (set == null || !set.remove(user.userId)) {
                throw new ApiError("您还没有收藏");
            }
            return null;
        });
        b.route("app/gallery/advert/list", req -> {
            List<Object> webList = new ArrayList<>();
            for (JsonElement e : req.store.seed().has("galleryTextAdverts")
                    ? req.store.seed().getAsJsonArray("galleryTextAdverts") : new com.google.gson.JsonArray()) {
                webList.add(Json.GSON.fromJson(e, Map.class));
            }
            return Json.map("advertList", List.of(Json.map("contentType", 2, "name", "文字广告", "webList", webList)));
        });
        b.route("app/gallery/share/begin", req -> {
            ShareRecord r = new ShareRecord();
            r.id = req.store.nextId("share");
            Store.User user = req.user();
            r.userId = user == null ? 0 : user.userId;
            r.type = req.intParam("type", 0);
            r.relatedId = req.param("relatedId", "");
            state(req.store).shares.put(r.id, r);
            return Json.map("shareRecordId", r.id, "content", shareText(req, r.type, r.relatedId));
        });
        b.route("app/gallery/share/success", req -> {
            ShareRecord r = state(req.store).shares.get(req.intParam("shareRecordId", 0));
            if (r == null) {
                throw new ApiError("分享记录不存在");
            }
            r.shared = true;
            r.shareType = req.intParam("shareType", 0);
            r.channelType = req.intParam("channelType", -1);
            return null;
        });
        b.route("app/my/share/info", req -> {
            String text = shareText(req, req.intParam("type", 0), req.param("relatedId", ""));
            String link = req.backend.apiUrl() + "app/my/share/download";
            return Json.map("content", text + " " + link,
                    "qrcodeUrl", req.backend.apiUrl() + "app/my/share/qrcode?text=" + URLEncoder.encode(link, StandardCharsets.UTF_8));
        });
        b.route("app/my/share/qrcode", req -> {
            try {
                BitMatrix m = new QRCodeWriter().encode(req.param("text", ""), BarcodeFormat.QR_CODE, 160, 160);
                BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++) {
                    for (int y = 0; y < m.getHeight(); y++) {
                        img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                return new Handler.Raw("image/png", png(img));
            } catch (WriterException e) {
                throw new ApiError("二维码生成失败");
            }
        });
        b.route("app/my/share/download", req -> new Handler.Raw("text/html; charset=utf-8",
                "<html><body>下载APP</body></html>".getBytes(StandardCharsets.UTF_8)));
    }

    // ---- for other areas ----

    /** All gallery pictures, newest period first (for a home picture list). */
    public static List<Picture> pictures(Store store) {
        List<Picture> list = new ArrayList<>(state(store).pictures.values());
        list.sort((a, c) -> a.year != c.year ? c.year - a.year : c.period - a.period);
        return list;
    }

    /** The app's address of a picture's image (encrypted: reversed Base64 text); small for lists. */
    public static String imagePath(Request req, Picture p, boolean small) {
        return req.backend.apiUrl() + "app/picture/image/" + p.pictureId + (small ? "?size=small" : "");
    }

    /** The pictures (type 1) and forecasts (type 8) the user collected. */
    public static List<String> collectedIds(Store store, int userId, int type) {
        List<String> out = new ArrayList<>();
        state(store).collects.forEach((key, users) -> {
            if (users.contains(userId) && key.startsWith(type + ":")) {
                out.add(key.substring(key.indexOf(':') + 1));
            }
        });
        return out;
    }

    public static Picture picture(Store store, String pictureId) {
        try {
            return state(store).pictures.get(Integer.parseInt(pictureId.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- pictures ----

    private static Picture picture(Request req, String pictureId) {
        Picture p = picture(req.store, pictureId);
        if (p == null) {
            throw new ApiError("图片不存在");
        }
        return p;
    }

    private static List<Picture> picturesOfType(Store store, String typeId) {
        List<Picture> out = new ArrayList<>();
        for (Picture p : pictures(store)) {
            if (String.valueOf(p.typeId).equals(typeId.trim())) {
                out.add(p);
            }
        }
        return out;
    }

    private static Picture byPeriod(Store store, String typeId, int year, int period) {
        for (Picture p : picturesOfType(store, typeId)) {
            if (p.year == year && p.period == period) {
                return p;
            }
        }
        return null;
    }

    private static List<Object> years(List<Picture> pictures) {
        TreeSet<Integer> years = new TreeSet<>();
        for (Picture p : pictures) {
            years.add(p.year);
        }
        List<Object> out = new ArrayList<>();
        for (int y : years.descendingSet()) {
            out.add(Json.map("id", y, "name", y + "年"));
        }
        return out;
    }

    private static Map<String, Object> pictureJson(Request req, Picture p) {
        Store.User me = req.user();
        State s = state(req.store);
        List<Object> periods = new ArrayList<>();
        List<Picture> ofType = picturesOfType(req.store, String.valueOf(p.typeId));
        for (Picture q : ofType) {
            if (q.year == p.year) {
                periods.add(Json.map("id", q.period, "name", "第" + q.period + "期", "selected", false));
            }
        }
        Map<String, Object> m = Json.map("pictureId", String.valueOf(p.pictureId), "pictureName", p.pictureName,
                "pictureTypeId", String.valueOf(p.typeId), "year", String.valueOf(p.year), "period", String.valueOf(p.period),
                "lotteryPeriod", lotteryPeriod(p.year, p.period),
                "encryptFilePath", imagePath(req, p, false),
                "pictureUrl", req.backend.apiUrl() + "app/picture/png/" + p.pictureId,
                "periodList", periods, "yearList", years(ofType),
                "voteResult", voteResult(s, p.voteId),
                "numberList", numbers(p.year, p.period, isLatest(ofType, p)));
        status(req, m, me, TYPE_PICTURE, String.valueOf(p.pictureId), p.clickCount);
        return m;
    }

    private static void status(Request req, Map<String, Object> m, Store.User me, int type, String relatedId, int clickCount) {
        State s = state(req.store);
        Set<Integer> likes = s.likes.getOrDefault(type + ":" + relatedId, Set.of());
        Set<Integer> collects = s.collects.getOrDefault(type + ":" + relatedId, Set.of());
        m.put("thumbUp", me != null && likes.contains(me.userId) ? 1 : 0);
        m.put("thumbUpCount", likes.size());
        m.put("comment", CommentRoutes.commented(req.store, me, type, relatedId) ? 1 : 0);
        m.put("commentCount", CommentRoutes.count(req.store, type, relatedId));
        m.put("collect", me != null && collects.contains(me.userId) ? 1 : 0);
        m.put("collectCount", collects.size());
        m.put("clickCount", clickCount);
    }

    private static boolean isLatest(List<Picture> ofType, Picture p) {
        return !ofType.isEmpty() && ofType.get(0) == p;
    }

    static String lotteryPeriod(int year, int period) {
        return year + String.format("%03d", period);
    }

    /**
     * The draw of a period, worked out from the year and period; the newest period is not drawn yet
     * (numbers without zodiac: grey balls).
     */
    static List<Object> numbers(int year, int period, boolean notDrawn) {
        List<Object> out = new ArrayList<>();
        if (notDrawn) {
            return out;
        }
        Random r = new Random(year * 1000L + period);
        List<Integer> picked = new ArrayList<>();
        while (picked.size() < 7) {
            int n = 1 + r.nextInt(49);
            if (!picked.contains(n)) {
                picked.add(n);
            }
        }
        for (int n : picked) {
            out.add(Json.map("number", String.format("%02d", n), "shengXiao", ANIMALS[(n - 1) % 12],
                    "wuXing", WU_XING[(n - 1) % 5], "color", RED.contains(n) ? 1 : BLUE.contains(n) ? 2 : 3));
        }
        return out;
    }

    private static Map<String, Object> voteResult(State s, int voteId) {
        Map<Integer, Integer> votes = s.votes.get(voteId);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < ANIMALS.length; i++) {
            int animalId = i + 1;
            int count = 0;
            for (int a : votes.values()) {
                if (a == animalId) {
                    count++;
                }
            }
            list.add(Json.map("animalId", animalId, "animalName", ANIMALS[i], "voteCount", count, "selected", false));
        }
        return Json.map("voteId", voteId, "list", list);
    }

    private static Object listType(Request req) {
        String color = req.param("color", "").trim();
        String keyword = req.param("keyword", "").trim();
        int year = req.intParam("year", 0);
        Map<Integer, Picture> latestOfType = new LinkedHashMap<>();
        for (Picture p : pictures(req.store)) {
            if ((color.isEmpty() || color.equals(String.valueOf(p.color))) && (year == 0 || p.year == year)
                    && (keyword.isEmpty() || p.pictureName.contains(keyword))) {
                latestOfType.putIfAbsent(p.typeId, p);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Picture p : latestOfType.values()) {
            list.add(Json.map("pictureTypeId", String.valueOf(p.typeId), "pictureName", p.pictureName,
                    "pictureId", String.valueOf(p.pictureId), "lotteryPeriod", lotteryPeriod(p.year, p.period)));
        }
        return Json.map("list", list);
    }

    /** The latest picture of every other picture type. */
    private static Object recommend(Request req) {
        String typeId = req.param("pictureTypeId", "").trim();
        Map<Integer, Picture> latestOfType = new LinkedHashMap<>();
        for (Picture p : pictures(req.store)) {
            if (!String.valueOf(p.typeId).equals(typeId)) {
                latestOfType.putIfAbsent(p.typeId, p);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Picture p : Paging.slice(new ArrayList<>(latestOfType.values()), req)) {
            list.add(Json.map("pictureId", String.valueOf(p.pictureId), "pictureTypeId", String.valueOf(p.typeId),
                    "pictureName", p.pictureName, "encryptSmallFilePath", imagePath(req, p, true)));
        }
        return Json.map("list", list, "total", latestOfType.size());
    }

    // ---- forecasts ----

    private static List<Guess> guessesOfYear(Store store, int year) {
        List<Guess> out = new ArrayList<>();
        for (Guess g : state(store).guesses.values()) {
            if (g.seed.year == year) {
                out.add(g);
            }
        }
        out.sort((a, c) -> c.seed.period - a.seed.period);
        return out;
    }

    private static List<Object> guessYears(Store store) {
        TreeSet<Integer> years = new TreeSet<>();
        for (Guess g : state(store).guesses.values()) {
            years.add(g.seed.year);
        }
        List<Object> out = new ArrayList<>();
        for (int y : years.descendingSet()) {
            out.add(Json.map("id", y, "name", y + "年"));
        }
        return out;
    }

    private static Guess latestGuess(State s) {
        Guess g = null;
        for (Guess c : s.guesses.values()) {
            if (g == null || c.seed.year > g.seed.year || (c.seed.year == g.seed.year && c.seed.period > g.seed.period)) {
                g = c;
            }
        }
        return g;
    }

    private static Object guessDetail(Request req) {
        State s = state(req.store);
        String id = req.param("guessId", "").trim();
        Guess g = null;
        if (id.isEmpty()) {
            g = latestGuess(s);
        } else {
            try {
                g = s.guesses.get(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                g = null;
            }
        }
        if (g == null) {
            throw new ApiError("暂无幽默猜测");
        }
        if ("0".equals(req.param("reload", "0"))) {
            g.clickCount++;
        }
        List<Guess> ofYear = guessesOfYear(req.store, g.seed.year);
        List<Object> periods = new ArrayList<>();
        for (Guess c : ofYear) {
            periods.add(Json.map("guessId", c.id, "name", "第" + c.seed.period + "期", "selected", false));
        }
        Map<String, Object> m = Json.map("id", g.id, "year", g.seed.year, "lotteryPeriod", lotteryPeriod(g.seed.year, g.seed.period),
                "periodList", periods, "yearList", guessYears(req.store), "voteResult", voteResult(s, g.voteId),
                "pictureList", List.of(Json.map("encryptFilePath", req.backend.apiUrl() + "app/guess/image/" + g.id,
                        "imageUrl", req.backend.apiUrl() + "app/picture/png/g" + g.id, "width", 300, "height", 400)),
                "videoUrl", g.seed.videoUrl, "pictureTitle", g.seed.pictureTitle, "pictureContent", g.seed.pictureContent,
                "videoTitle", g.seed.videoTitle, "videoContent", g.seed.videoContent,
                "numberList", numbers(g.seed.year, g.seed.period, g == latestGuess(s)));
        status(req, m, req.user(), TYPE_GUESS, String.valueOf(g.id), g.clickCount);
        return m;
    }

    // ---- votes ----

    private static Object vote(Request req) {
        Store.User user = req.requireUser();
        int voteId = req.intParam("voteId", 0);
        Map<Integer, Integer> votes = state(req.store).votes.get(voteId);
        if (votes == null) {
            throw new ApiError("投票不存在");
        }
        int animalId = req.intParam("animalId", 0);
        if (animalId < 1 || animalId > ANIMALS.length) {
            throw new ApiError("请选择投票的选项");
        }
        if (votes.containsKey(user.userId)) {
            throw new ApiError("您已经投过票了");
        }
        votes.put(user.userId, animalId);
        return Json.map("voteId", voteId, "total", votes.size());
    }

    private static Object voteRecord(Request req) {
        Store.User me = req.user();
        State s = state(req.store);
        int year = req.intParam("year", 0);
        List<Object> list = new ArrayList<>();
        for (Picture p : picturesOfType(req.store, req.param("pictureTypeId", ""))) {
            if (year != 0 && p.year != year) {
                continue;
            }
            Map<Integer, Integer> votes = s.votes.get(p.voteId);
            int[] counts = new int[ANIMALS.length + 1];
            for (int a : votes.values()) {
                counts[a]++;
            }
            int top = 0;
            for (int a = 1; a <= ANIMALS.length; a++) {
                if (counts[a] > counts[top]) {
                    top = a;
                }
            }
            Integer mine = me == null ? null : votes.get(me.userId);
            list.add(Json.map("year", String.valueOf(p.year), "period", String.valueOf(p.period), "total", votes.size(),
                    "topAnimalName", top == 0 ? "" : ANIMALS[top - 1], "topVoteCount", counts[top],
                    "myAnimalName", mine == null ? "" : ANIMALS[mine - 1]));
        }
        return Json.map("list", list);
    }

    // ---- shares ----

    private static void related(Request req, int type, String relatedId) {
        if (type == TYPE_PICTURE && picture(req.store, relatedId) == null) {
            throw new ApiError("图片不存在");
        }
        if (type == TYPE_GUESS) {
            try {
                if (!state(req.store).guesses.containsKey(Integer.parseInt(relatedId))) {
                    throw new ApiError("幽默猜测不存在");
                }
            } catch (NumberFormatException e) {
                throw new ApiError("幽默猜测不存在");
            }
        }
    }

    private static String shareText(Request req, int type, String relatedId) {
        Picture p = type == TYPE_PICTURE ? picture(req.store, relatedId) : null;
        if (p != null) {
            return "我在看【" + p.pictureName + "】第" + p.period + "期，快来一起看吧！";
        }
        return "精彩图库和幽默猜测，快来一起看吧！";
    }

    // ---- pictures' images ----

    /**
     * app/picture/image/<id> (and app/guess/image/<id>): the PNG's Base64 text reversed, as the app
     * decodes it; app/picture/png/<id>: the PNG itself (share image).
     */
    private static Object image(Request req, boolean plain) {
        String id = req.path.substring(req.path.lastIndexOf('/') + 1);
        boolean guess = req.path.startsWith("app/guess/") || id.startsWith("g");
        int n;
        try {
            n = Integer.parseInt(id.startsWith("g") ? id.substring(1) : id);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.NOT_FOUND, "图片不存在");
        }
        int seed;
        int color;
        if (guess) {
            Guess g = state(req.store).guesses.get(n);
            if (g == null) {
                throw new ApiError(ApiError.NOT_FOUND, "图片不存在");
            }
            seed = g.seed.year * 100 + g.seed.period;
            color = 0xF2C14E;
        } else {
            Picture p = picture(req.store, String.valueOf(n));
            if (p == null) {
                throw new ApiError(ApiError.NOT_FOUND, "图片不存在");
            }
            seed = p.typeId * 1000 + p.period;
            color = p.color == 1 ? 0xE57373 : 0x9E9E9E;
        }
        boolean small = "small".equals(req.param("size", ""));
        byte[] png = png(draw(small ? 90 : 300, small ? 120 : 400, color, seed));
        if (plain) {
            return new Handler.Raw("image/png", png);
        }
        String reversed = new StringBuilder(Base64.getEncoder().encodeToString(png)).reverse().toString();
        return new Handler.Raw("text/plain; charset=utf-8", reversed.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain picture: the type's colour with a band placed by the period. */
    private static BufferedImage draw(int w, int h, int color, int seed) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(color));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x37474F));
        int band = h / 6;
        g.fillRect(0, (seed % 5) * band, w, band);
        g.dispose();
        return img;
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
