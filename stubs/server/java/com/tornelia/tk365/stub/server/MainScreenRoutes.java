// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * The main screen's server side (MainActivity, HomeFragment, MineFragment): the version and the
 * notices at start, Home's banners, notices, adverts and colour years, the picture grid (the
 * gallery's pictures), the chat speech state, and Mine's profile, QR code, card holder and VIP
 * purchase. The latest draw and the lottery buttons are DrawRoutes'. Seeded from the "mainscreen"
 * object of seed.json; paths are listed in stubs/server/ROUTES.md.
 */
public final class MainScreenRoutes {
    /** The advert position of Mine's head advert. */
    private static final int MINE_ADVERT = 20;
    /** VIP price per type: 1 the small package, 2 the big one. */
    private static final BigDecimal[] VIP_PRICE = {null, new BigDecimal("10"), new BigDecimal("100")};

    public static final class Notice {
        public String title;
        public String content;
        public String createTime;
    }

    public static final class Advert {
        public int position;
        /** The page's own advert (e.g. lotteryHistory), asked for by type instead of position. */
        public String type;
        public String name;
        public String description;
        public String url;
        public String webBrowser;
        public String isToBet;
        public String gameCode;
        public String image;
    }

    public static final class ColorYear {
        public int year;
        public int isJump;
        public String url;
    }

    /** What the app's update check reads; tests raise versionCode / force to offer an update. */
    public static final class Version {
        public int versionCode;
        public String versionName;
        public int force;
        public String forceTip;
        public List<String> updateInfo = new ArrayList<>();
    }

    /** Per-user state of the main screen. */
    public static final class Profile {
        public int vip;
        public int userLevel = 1;
        public int changeNicknameCount = 1;
        public int shareCount;
    }

    /** The area's state, built from the seed. */
    public static final class State {
        public Version version;
        public List<Notice> notices;
        public List<Notice> gg;
        public List<Notice> companyAccountRemind;
        public List<Advert> banners;
        public List<Advert> adverts;
        public List<ColorYear> colorYears;
        public String webVersionUrl;
        public String shareContent;
        public Set<String> chatBannedMobiles = new HashSet<>();
        public final Map<Integer, Profile> profiles = new HashMap<>();
        /** Share records handed out: id -> user id (0 for a guest). */
        public final Map<Integer, Integer> shares = new HashMap<>();

        State(Store store) {
            JsonObject s = store.seed().has("mainscreen") ? store.seed().getAsJsonObject("mainscreen") : new JsonObject();
            version = s.has("version") ? Json.GSON.fromJson(s.get("version"), Version.class) : new Version();
            notices = list(s, "notices", new TypeToken<List<Notice>>() { });
            gg = list(s, "gg", new TypeToken<List<Notice>>() { });
            companyAccountRemind = list(s, "companyAccountRemind", new TypeToken<List<Notice>>() { });
            banners = list(s, "banners", new TypeToken<List<Advert>>() { });
            adverts = list(s, "adverts", new TypeToken<List<Advert>>() { });
            colorYears = list(s, "colorYears", new TypeToken<List<ColorYear>>() { });
            chatBannedMobiles.addAll(list(s, "chatBannedMobiles", new TypeToken<List<String>>() { }));
            webVersionUrl = s.has("webVersionUrl") ? s.get("webVersionUrl").getAsString() : "";
            shareContent = s.has("shareContent") ? s.get("shareContent").getAsString() : "";
        }

        private static <T> List<T> list(JsonObject s, String key, TypeToken<List<T>> type) {
            List<T> out = s.has(key) ? Json.GSON.fromJson(s.get(key), type.getType()) : null;
            return out == null ? new ArrayList<>() : out;
        }

        public Profile profile(int userId) {
            return profiles.computeIfAbsent(userId, k -> new Profile());
        }
    }

    private MainScreenRoutes() {
    }

    public static State state(Store store) {
        return store.state(State.class, () -> new State(store));
    }

    public static void register(Backend b) {
        // MainActivity
        b.route("app/version/info", MainScreenRoutes::versionInfo);
        b.route("app/index/notice", req -> Json.map("list", state(req.store).notices));
        b.route("app/index/companyAccountRemind", req -> Json.map("list",
                req.user() == null ? new ArrayList<>() : state(req.store).companyAccountRemind));
        // HomeFragment
        b.route("app/index/banner", req -> Json.map("advertList", banners(req, state(req.store).banners)));
        b.route("app/index/gg", req -> Json.map("noticeList", state(req.store).gg));
        b.route("app/advert/list", MainScreenRoutes::adverts);
        b.route("app/index/color", MainScreenRoutes::colors);
        b.route("app/index/picture/list", MainScreenRoutes::pictures);
        b.route("app/index/webVersion", req -> Json.map("h5Url", url(req, state(req.store).webVersionUrl)));
        b.routePrefix("app/index/page/", MainScreenRoutes::page);
        b.route("app/index/share", MainScreenRoutes::shareInfo);
        b.route("app/index/share/success", MainScreenRoutes::shareSuccess);
        b.route("app/chat/userSpeechState", req -> Json.map("chatEnterStatus",
                state(req.store).chatBannedMobiles.contains(req.requireUser().mobile) ? 0 : 1));
        b.routePrefix("app/index/img/", MainScreenRoutes::encryptedImage);
        b.routePrefix("app/index/png/", req -> png(req.path.substring("app/index/png/".length()), 320, 160));
        // MineFragment
        b.route("app/my/info", MainScreenRoutes::userInfo);
        b.route("app/my/qrCode", MainScreenRoutes::qrCode);
        b.route("app/my/qrCode/image", MainScreenRoutes::qrImage);
        b.route("app/my/cardHolder", req -> Json.map("changeNicknameCount",
                String.valueOf(state(req.store).profile(req.requireUser().userId).changeNicknameCount)));
        b.route("app/activity/buyVip", MainScreenRoutes::buyVip);
    }

    // ---- MainActivity ----

    static Object versionInfo(Request req) {
        Version v = state(req.store).version;
        Map<String, Object> m = Json.map("versionCode", v.versionCode, "versionName", v.versionName, "force", v.force,
                "forceTip", v.forceTip, "updateInfo", v.updateInfo);
        m.put("downloadUrl", req.backend.apiUrl() + "app/version/apk/amtk_" + v.versionCode + ".apk");
        return m;
    }

    // ---- HomeFragment ----

    /** Adverts as the app reads them: the picture as an encrypted path under app/index/img/. */
    private static List<Map<String, Object>> banners(Request req, List<Advert> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Advert a : list) {
            out.add(Json.map("name", a.name, "url", url(req, a.url), "isToBet", a.isToBet, "gameCode", a.gameCode,
                    "encryptFilePath", req.backend.apiUrl() + "app/index/img/" + a.image, "remark", a.description,
                    "countdown", 0, "subType", 0));
        }
        return out;
    }

    /** position 17: the top adverts, 18: the middle ones; a type (lotteryHistory) picks that page's own. */
    static Object adverts(Request req) {
        int position = req.intParam("position", 17);
        String type = req.param("type", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Advert a : state(req.store).adverts) {
            if (type.isEmpty() ? a.position != position : !type.equals(a.type)) continue;
            out.add(Json.map("name", a.name, "description", a.description, "url", url(req, a.url), "webBrowser", a.webBrowser,
                    "isToBet", a.isToBet, "gameCode", a.gameCode, "contentType", 1,
                    "imgPath", req.backend.apiUrl() + "app/index/png/" + a.image));
        }
        return Json.map("advertList", out);
    }

    /** The colour-year shortcuts of one edition: type 1 colour, 2 black and white. */
    static Object colors(Request req) {
        int type = req.intParam("type", 1);
        if (type != 1 && type != 2) {
            throw new ApiError("参数错误");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (ColorYear c : state(req.store).colorYears) {
            out.add(Json.map("year", c.year, "color", type, "isJump", c.isJump, "url", c.url));
        }
        return Json.map("list", out);
    }

    /** The home picture grid: the gallery's pictures, newest period first, paged by pageNum / pageSize. */
    static Object pictures(Request req) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (GalleryRoutes.Picture p : GalleryRoutes.pictures(req.store)) {
            all.add(Json.map("pictureId", String.valueOf(p.pictureId), "pictureTypeId", String.valueOf(p.typeId),
                    "pictureName", p.year + "年第" + p.period + "期 " + p.pictureName, "width", 300, "height", 400,
                    "encryptFilePath", GalleryRoutes.imagePath(req, p, false),
                    "encryptSmallFilePath", GalleryRoutes.imagePath(req, p, true)));
        }
        return Json.map("list", Paging.slice(all, req), "total", all.size());
    }

    /** A seeded url without a scheme is a page of the stand-in: answered against its own address. */
    static String url(Request req, String url) {
        return url == null || url.isEmpty() || url.contains("://") ? url : req.backend.apiUrl() + url;
    }

    /** The plain page of a seeded relative url (a banner's, an advert's, 网页版): titled by what links to it. */
    static Object page(Request req) {
        State st = state(req.store);
        String title = req.path.equals(st.webVersionUrl) ? "网页版" : null;
        List<Advert> all = new ArrayList<>(st.banners);
        all.addAll(st.adverts);
        for (Advert a : all) {
            if (req.path.equals(a.url)) title = a.name;
        }
        if (title == null) {
            throw new ApiError(ApiError.NOT_FOUND, "页面不存在");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3></body></html>";
        return new Handler.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A share record for the share dialog (guests may share too). */
    static Object shareInfo(Request req) {
        State st = state(req.store);
        Store.User u = req.user();
        int id = req.store.nextId("share");
        st.shares.put(id, u == null ? 0 : u.userId);
        String content = st.shareContent;
        if (u != null) {
            content += " 邀请码：" + u.inviteCode;
        }
        return Json.map("shareRecordId", id, "content", content);
    }

    /** The share went out on channelType; a signed-in sharer's count goes up. */
    static Object shareSuccess(Request req) {
        State st = state(req.store);
        Integer owner = st.shares.remove(req.intParam("shareRecordId", 0));
        if (owner == null) {
            throw new ApiError("分享记录不存在");
        }
        if (owner != 0) {
            st.profile(owner).shareCount++;
        }
        return null;
    }

    /** A picture in the form ImageUtils.setImage64 reads: its Base64 text, reversed. */
    static Object encryptedImage(Request req) throws IOException {
        String key = req.path.substring("app/index/img/".length());
        boolean small = req.has("small");
        Handler.Raw png = png(key, small ? 200 : 400, small ? 260 : 520);
        String text = new StringBuilder(Base64.getEncoder().encodeToString(png.body)).reverse().toString();
        return new Handler.Raw("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain placeholder picture: one solid shape whose colour follows the key. */
    static Handler.Raw png(String key, int w, int h) throws IOException {
        Color[] palette = {new Color(0x55BD6A), new Color(0x48A8FF), new Color(0xD50000), new Color(0xF5A623), new Color(0x8E44AD)};
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, w, h);
        g.setColor(palette[Math.floorMod(key.hashCode(), palette.length)]);
        g.fillRoundRect(w / 8, h / 8, w * 3 / 4, h * 3 / 4, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Handler.Raw("image/png", out.toByteArray());
    }

    // ---- MineFragment ----

    /** The signed-in user's profile (MineBean); follows, fans and collects are the articles' and gallery's. */
    static Object userInfo(Request req) {
        Store.User u = req.requireUser();
        State st = state(req.store);
        Profile p = st.profile(u.userId);
        Map<String, Object> m = Json.map("userId", u.userId, "nickname", u.nickname, "mobile", u.mobile,
                "headPic", u.headPic, "inviteCode", u.inviteCode, "moneyBalance", u.moneyBalance,
                "bandCard", u.bandCard, "bandCg", u.bandCg, "setPassword", u.isSetPassword(),
                "vip", p.vip, "userLevel", p.userLevel, "agent", 0,
                "changeNicknameCount", String.valueOf(p.changeNicknameCount), "wechatNickname", "",
                "availableAmount", "0.00", "depositBalance", "0.00",
                "activityCount", MarketRoutes.claimableCount(req, u), "concernCount", ArticleRoutes.followsOf(req.store, u.userId).size(),
                "fansCount", ArticleRoutes.fansOf(req.store, u.userId).size(),
                "collectCount", GalleryRoutes.collectedIds(req.store, u.userId, GalleryRoutes.TYPE_PICTURE).size()
                        + GalleryRoutes.collectedIds(req.store, u.userId, GalleryRoutes.TYPE_GUESS).size(),
                "noticeCount", 0,
                "deBindingAccountCount", 0, "platformAccountNo", "", "platformId", "", "platformName", "",
                "platformUrl", "", "exchangeMinAmount", "0", "exchangeRatio", "1");
        Map<String, Object> advert = null;
        for (Advert a : st.adverts) {
            if (a.position == MINE_ADVERT) {
                advert = Json.map("imgPath", req.backend.apiUrl() + "app/index/png/" + a.image, "url", url(req, a.url), "height", 240);
            }
        }
        m.put("advert", advert);
        m.putAll(MarketRoutes.inviteStat(req, u));
        AccountRoutes.profile(req.store, u, m);
        return m;
    }

    static Object qrCode(Request req) {
        Store.User u = req.requireUser();
        String inviteUrl = inviteUrl(req, u);
        return Json.map("inviteCode", u.inviteCode, "inviteUrl", inviteUrl,
                "qrCodePath", req.backend.apiUrl() + "app/my/qrCode/image?inviteCode=" + u.inviteCode);
    }

    private static String inviteUrl(Request req, Store.User u) {
        return req.backend.apiUrl() + "app/auth/regist?inviteCode=" + u.inviteCode;
    }

    /** The invite QR code as a PNG (loaded by Glide, no token). */
    static Object qrImage(Request req) throws IOException {
        Store.User u = req.store.userByInviteCode(req.required("inviteCode", "参数错误"));
        if (u == null) {
            throw new ApiError("邀请码不存在");
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(inviteUrl(req, u), BarcodeFormat.QR_CODE, 300, 300);
        } catch (WriterException e) {
            throw new ApiError("二维码生成失败");
        }
        BufferedImage img = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                img.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Handler.Raw("image/png", out.toByteArray());
    }

    /** 开通VIP: paid from the balance; a balance too small is refused. */
    static Object buyVip(Request req) {
        Store.User u = req.requireUser();
        int type = req.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw new ApiError("请选择会员类型");
        }
        Profile p = state(req.store).profile(u.userId);
        if (p.vip == 1) {
            throw new ApiError("您已经是会员");
        }
        BigDecimal balance = new BigDecimal(u.moneyBalance == null ? "0" : u.moneyBalance);
        if (balance.compareTo(VIP_PRICE[type]) < 0) {
            throw new ApiError("余额不足，请先充值");
        }
        u.moneyBalance = balance.subtract(VIP_PRICE[type]).setScale(2).toPlainString();
        p.vip = 1;
        if (type == 2) {
            p.changeNicknameCount++; // VIP 100 comes with a rename card
        }
        return Json.map("vip", 1, "moneyBalance", u.moneyBalance);
    }
}
