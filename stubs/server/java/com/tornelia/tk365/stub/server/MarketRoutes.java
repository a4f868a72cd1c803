// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The market (六合市场) and its lists, the discount pages (网址大全 / 担保平台) with their encrypted
 * pictures, the activity centre (activities, taking part, VIP paid from the balance), the game
 * pages, promotion and invitation stats, and the card pack. Paths and fields: stubs/server/ROUTES.md.
 */
public final class MarketRoutes {
    /** Paid to the inviter per friend who registered with the invite code. */
    static final String INVITE_RED_PACKET = "2.00";

    /** One article for sale in the market. */
    static final class Article {
        int id;
        int lotteryType;
        int sellerId;
        String title;
        String typeName;
        String amount;
        /** 0 not drawn yet, 1 hit, 2 missed. */
        int result;
        boolean champion;
        String createTime;
    }

    static final class Lottery {
        int lotteryType;
        String name;
        String currentPeriod;
        String nextLotteryTime;
    }

    static final class Help {
        int bannerID;
        String name;
        String content;
    }

    static final class Site {
        int id;
        /** 1 网址大全, 2 担保平台. */
        int type;
        String name;
        String remark;
        String url;
        String color;
    }

    static final class Activity {
        int id;
        /** 1 日常活动, 2 任务活动. */
        int type;
        int activitySubType;
        String title;
        String content;
        String reward;
    }

    static final class Banner {
        String position;
        String name;
        int subType;
        String remark;
        long countdown;
        String isToBet;
        String url;
        String color;
    }

    static final class Game {
        String code;
        String name;
        int type;
        String icon;
    }

    static final class Notice {
        String title;
        String content;
    }

    /** What users did here: rewards claimed (per user: activity id → the day claimed, yyyy-MM-dd), invite red packets taken. */
    public static final class MarketState {
        public final Map<Integer, Map<Integer, String>> claimed = new HashMap<>();
        final Map<Integer, Integer> invitePaid = new HashMap<>();
    }

    private MarketRoutes() {
    }

    public static void register(Backend b) {
        b.route("app/market/index", MarketRoutes::marketIndex);
        b.route("app/market/notice/list", MarketRoutes::noticeList);
        b.route("app/market/lottery/switchButton", req -> req.store.seedList("marketLotteries", Lottery.class));
        b.route("app/market/help", MarketRoutes::help);
        b.route("app/market/help/detail", MarketRoutes::helpDetail);
        b.route("app/market/article/sellRecord", MarketRoutes::sellRecord);
        b.routePrefix("app/market/picture/", MarketRoutes::picture);
        b.route("app/discounts/treasureHunt/list", MarketRoutes::treasureHunt);

        b.route("app/activity/banner", MarketRoutes::banner);
        b.route("app/activity/index", MarketRoutes::activityIndex);
        b.route("app/activity/list", MarketRoutes::activityList);
        b.route("app/activity/handle", MarketRoutes::activityHandle);
        b.route("app/activity/fillInviteCode", MarketRoutes::fillInviteCode);
        b.route("app/activity/ranking", MarketRoutes::ranking);
        b.route("app/activity/invite/info", MarketRoutes::inviteInfo);
        b.route("app/activity/invite/redPacket", MarketRoutes::inviteRedPacket);
        b.route("app/activity/invite/qrCode", req -> {
            Store.User u = inviteUser(req);
            return Json.map("inviteCode", u.inviteCode, "inviteUrl", inviteUrl(req, u), "qrCodePath", null);
        });
        b.route("app/activity/invite/share", req -> {
            Store.User u = inviteUser(req);
            return Json.map("title", "邀请好友", "content", "我的邀请码：" + u.inviteCode, "url", inviteUrl(req, u));
        });
        b.route("app/activity/invite/shareSuccess", req -> null);

        b.route("app/game/list", req -> Json.map("gameVOList", req.store.seedList("games", Game.class)));
        b.route("app/game/openUrl", MarketRoutes::gameOpenUrl);
        b.route("app/game/page", MarketRoutes::gamePage);
        b.route("app/game/remindPop", req -> Json.map("list", req.store.seedList("gameNotices", Notice.class)));
        b.route("app/game/balance", req -> req.requireUser().moneyBalance);
        b.route("app/game/line/list", req -> req.store.seedList("gameLines", Game.class));

        b.route("app/my/invite/list", MarketRoutes::myInvite);
        b.route("app/my/invite/stat", MarketRoutes::myInviteStat);
    }

    /** VIP is bought at app/activity/buyVip (MainScreenRoutes) and kept in its profile. */
    private static boolean vip(Request req, Store.User u) {
        return MainScreenRoutes.state(req.store).profile(u.userId).vip > 0;
    }

    private static MarketState state(Request req) {
        return state(req.store);
    }

    public static MarketState state(Store store) {
        return store.state(MarketState.class, MarketState::new);
    }

    /** A success answer whose message the screen shows. */
    private static Handler.Raw okWith(String message, Object data) {
        return new Handler.Raw("application/json; charset=utf-8",
                Json.envelope(Json.SUCCESS, message, data).getBytes(StandardCharsets.UTF_8));
    }

    // ---- market ----

    /** Counts of the lottery type the request is for (header lotteryType). */
    static Object marketIndex(Request req) {
        int type = req.lotteryType();
        List<Article> articles = articles(req, type);
        int champion = 0;
        for (Article a : articles) {
            if (a.champion) champion++;
        }
        String period = "";
        for (Lottery l : req.store.seedList("marketLotteries", Lottery.class)) {
            if (l.lotteryType == type) period = l.currentPeriod;
        }
        Store.User u = req.user();
        int professional = u != null && !articles(req, 0).stream().filter(a -> a.sellerId == u.userId).toList().isEmpty() ? 1 : 0;
        return Json.map("currentPeriod", period, "professionalStatus", professional, "articleCount", articles.size(),
                "liShiGuanJunArticleCount", champion, "maxLotteryConsecutiveCount", maxConsecutiveHits(articles));
    }

    /** The longest run of hits by one seller, in article order. */
    private static int maxConsecutiveHits(List<Article> articles) {
        Map<Integer, Integer> run = new HashMap<>();
        int max = 0;
        for (Article a : articles) {
            int r = a.result == 1 ? run.getOrDefault(a.sellerId, 0) + 1 : a.result == 2 ? 0 : run.getOrDefault(a.sellerId, 0);
            run.put(a.sellerId, r);
            max = Math.max(max, r);
        }
        return max;
    }

    /** The articles of a lottery type (0: all), in id order. */
    private static List<Article> articles(Request req, int lotteryType) {
        List<Article> out = new ArrayList<>();
        for (Article a : req.store.seedList("marketArticles", Article.class)) {
            if (lotteryType == 0 || a.lotteryType == lotteryType) out.add(a);
        }
        out.sort(Comparator.comparingInt(a -> a.id));
        return out;
    }

    static Object noticeList(Request req) {
        List<Object> list = new ArrayList<>();
        for (Notice n : req.store.seedList("marketNotices", Notice.class)) {
            list.add(Json.map("content", n.content));
        }
        return Json.map("noticeList", list);
    }

    static Object help(Request req) {
        List<Object> list = new ArrayList<>();
        for (Help h : req.store.seedList("marketHelp", Help.class)) {
            list.add(Json.map("bannerID", h.bannerID, "name", h.name, "content", h.content));
        }
        return Json.map("advertList", list);
    }

    static Object helpDetail(Request req) {
        int id = req.intParam("advertId", 0);
        for (Help h : req.store.seedList("marketHelp", Help.class)) {
            if (h.bannerID == id) return h.content;
        }
        throw new ApiError("帮助内容不存在");
    }

    /** My sold articles, newest first. */
    static Object sellRecord(Request req) {
        Store.User u = req.requireUser();
        List<Object> rows = new ArrayList<>();
        List<Article> all = articles(req, 0);
        for (int i = all.size() - 1; i >= 0; i--) {
            Article a = all.get(i);
            if (a.sellerId != u.userId) continue;
            rows.add(Json.map("marketArticleId", a.id, "lotteryType", a.lotteryType, "title", a.title,
                    "typeName", a.typeName, "amount", a.amount, "createTime", a.createTime, "result", a.result));
        }
        return Paging.slice(rows, req);
    }

    // ---- discounts and pictures ----

    static Object treasureHunt(Request req) {
        int type = req.intParam("type", 1);
        List<Object> rows = new ArrayList<>();
        for (Site s : req.store.seedList("treasureHunt", Site.class)) {
            if (s.type != type) continue;
            rows.add(Json.map("name", s.name, "remark", s.remark, "url", s.url,
                    "encryptFilePath", pictureUrl(req, s.color)));
        }
        return Paging.slice(rows, req);
    }

    /** Where the picture of the colour (hex, no '#') is served. */
    static String pictureUrl(Request req, String color) {
        return req.backend.apiUrl() + "app/market/picture/" + color.replace("#", "");
    }

    /** A solid picture of the colour, as the app reads encrypted pictures: Base64 text reversed. */
    static Object picture(Request req) throws IOException {
        String hex = req.path.substring(req.path.lastIndexOf('/') + 1);
        Color color;
        try {
            color = new Color(Integer.parseInt(hex, 16));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.NOT_FOUND, "图片不存在");
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        String base64 = Base64.getEncoder().encodeToString(out.toByteArray());
        return new Handler.Raw("text/plain; charset=utf-8",
                new StringBuilder(base64).reverse().toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- activity centre ----

    static Object banner(Request req) {
        String position = req.param("position", "activity");
        List<Object> list = new ArrayList<>();
        for (Banner bn : req.store.seedList("activityBanners", Banner.class)) {
            if (!position.equals(bn.position)) continue;
            list.add(Json.map("name", bn.name, "subType", bn.subType, "remark", bn.remark, "countdown", bn.countdown,
                    "isToBet", bn.isToBet, "url", bn.url, "gameCode", null, "encryptFilePath", pictureUrl(req, bn.color)));
        }
        return Json.map("advertList", list);
    }

    static Object activityIndex(Request req) {
        Store.User u = req.user();
        int current = 0;
        for (Activity a : req.store.seedList("activities", Activity.class)) {
            int status = status(req, u, a);
            if (status >= 1 && status <= 3) current++;
        }
        if (u == null) {
            return Json.map("currentActivityCount", current, "completedActivityCount", 0, "score", 0,
                    "availableBalance", "0.00", "levelName", "", "levelIcon", null);
        }
        int completed = state(req).claimed.getOrDefault(u.userId, Map.of()).size();
        return Json.map("currentActivityCount", current, "completedActivityCount", completed, "score", score(req, u),
                "availableBalance", u.moneyBalance, "levelName", vip(req, u) ? "VIP会员" : "普通会员", "levelIcon", null);
    }

    private static int score(Request req, Store.User u) {
        return state(req).claimed.getOrDefault(u.userId, Map.of()).size() * 10 + (vip(req, u) ? 50 : 0);
    }

    /**
     * 1 to do, 2 under way, 3 done and the reward waits, 4 finished. VIP (subtype 4) is 2 until
     * bought; 100/101 are rewards to claim at once (1). A daily activity (type 1) is claimed for its day only.
     */
    static int status(Request req, Store.User u, Activity a) {
        if (u == null) return a.activitySubType == 4 ? 2 : 1;
        String day = state(req).claimed.getOrDefault(u.userId, Map.of()).get(a.id);
        if (day != null && (a.type != 1 || day.equals(today()))) return 4;
        switch (a.activitySubType) {
            case 2:
                return u.inviterId == 0 ? 1 : 3;
            case 3:
                return 3;
            case 4:
                return vip(req, u) ? 4 : 2;
            case 5:
                return u.bandCard || u.bandCg ? 3 : 1;
            default:
                return 1;
        }
    }

    /** How many activities the list shows as 领取奖励 for u: a finished one, or an instant one not yet claimed. */
    static int claimableCount(Request req, Store.User u) {
        int count = 0;
        for (Activity a : req.store.seedList("activities", Activity.class)) {
            int status = status(req, u, a);
            if (a.activitySubType != 4 && (status == 3 || status == 1 && instant(a))) count++;
        }
        return count;
    }

    /** A sign-in kind of activity: its reward is claimed at once, with nothing to finish first. */
    static boolean instant(Activity a) {
        return a.activitySubType == 100 || a.activitySubType == 101;
    }

    static Object activityList(Request req) {
        Store.User u = req.user();
        int type = req.intParam("type", 1);
        List<Object> rows = new ArrayList<>();
        for (Activity a : req.store.seedList("activities", Activity.class)) {
            if (a.type != type) continue;
            rows.add(Json.map("id", a.id, "activitySubType", a.activitySubType, "status", status(req, u, a),
                    "title", a.title, "content", a.content, "reward", a.reward,
                    "countdown", a.type == 1 && a.activitySubType == 1 ? untilMidnight() : 0));
        }
        return rows;
    }

    /** Claims the reward of a finished activity into the balance. */
    static Object activityHandle(Request req) {
        Store.User u = req.requireUser();
        int id = req.intParam("activityId", 0);
        Activity activity = null;
        for (Activity a : req.store.seedList("activities", Activity.class)) {
            if (a.id == id) activity = a;
        }
        if (activity == null) throw new ApiError("活动不存在");
        int status = status(req, u, activity);
        if (status == 4) throw new ApiError("奖励已领取");
        if (status != 3 && !instant(activity)) throw new ApiError("活动未完成");
        u.moneyBalance = add(u.moneyBalance, activity.reward);
        state(req).claimed.computeIfAbsent(u.userId, k -> new HashMap<>()).put(id, today());
        return okWith("领取成功，奖励" + activity.reward + "元已到账", null);
    }

    static Object fillInviteCode(Request req) {
        Store.User u = req.requireUser();
        String code = req.required("inviteCode", "请输入邀请码").trim();
        if (u.inviterId != 0) throw new ApiError("您已填写过邀请码");
        Store.User inviter = req.store.userByInviteCode(code);
        if (inviter == null) throw new ApiError("邀请码不存在");
        if (inviter.userId == u.userId) throw new ApiError("不能填写自己的邀请码");
        u.inviterId = inviter.userId;
        return okWith("填写成功", null);
    }

    static Object ranking(Request req) {
        List<Store.User> users = new ArrayList<>(req.store.users());
        users.sort(Comparator.comparingInt((Store.User x) -> -score(req, x)).thenComparingInt(x -> x.userId));
        List<Object> list = new ArrayList<>();
        for (Store.User x : users.subList(0, Math.min(20, users.size()))) {
            list.add(Json.map("username", x.nickname, "score", score(req, x), "levelName", vip(req, x) ? "VIP会员" : "普通会员"));
        }
        return Json.map("list", list);
    }

    // ---- invitation ----

    /** The user of the userId field (the invite screens send it), else of the token. */
    private static Store.User inviteUser(Request req) {
        Store.User u = req.store.user(req.intParam("userId", 0));
        return u != null ? u : req.requireUser();
    }

    private static String inviteUrl(Request req, Store.User u) {
        return req.backend.apiUrl() + "app/share/register?inviteCode=" + u.inviteCode;
    }

    /** Friends who registered with the user's invite code (first level), oldest first. */
    static List<Store.User> invitees(Request req, int inviterId) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User x : req.store.users()) {
            if (inviterId != 0 && x.inviterId == inviterId) out.add(x);
        }
        return out;
    }

    static Object inviteInfo(Request req) {
        Store.User u = inviteUser(req);
        List<Store.User> friends = invitees(req, u.userId);
        List<String> rows = new ArrayList<>();
        for (Store.User x : friends) {
            rows.add(x.nickname + "  " + date(x.createTime, "yyyy-MM-dd"));
        }
        int unpaid = friends.size() - state(req).invitePaid.getOrDefault(u.userId, 0);
        return Json.map("inviteCode", u.inviteCode, "inviteUrl", inviteUrl(req, u), "inviteCount", friends.size(),
                "redPacketAmount", multiply(INVITE_RED_PACKET, unpaid), "canReceive", unpaid > 0, "inviteList", rows);
    }

    static Object inviteRedPacket(Request req) {
        Store.User u = inviteUser(req);
        int friends = invitees(req, u.userId).size();
        int unpaid = friends - state(req).invitePaid.getOrDefault(u.userId, 0);
        if (unpaid <= 0) throw new ApiError("暂无可领取的红包");
        u.moneyBalance = add(u.moneyBalance, multiply(INVITE_RED_PACKET, unpaid));
        state(req).invitePaid.put(u.userId, friends);
        return null;
    }

    /** An invited user counts as valid once VIP or with a bound account. */
    private static boolean valid(Request req, Store.User x) {
        return vip(req, x) || x.bandCard || x.bandCg;
    }

    static Object myInvite(Request req) {
        Store.User u = req.requireUser();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        for (Store.User x : invitees(req, u.userId)) {
            first.add(promoteRow(req, x));
            for (Store.User y : invitees(req, x.userId)) {
                second.add(promoteRow(req, y));
            }
        }
        return Json.map("firstLevelList", first, "secondLevelList", second);
    }

    private static Object promoteRow(Request req, Store.User x) {
        return Json.map("createTime", date(x.createTime, "yyyy-MM-dd HH:mm"), "nickname", x.nickname,
                "statusName", valid(req, x) ? "有效" : "已注册");
    }

    static Object myInviteStat(Request req) {
        return inviteStat(req, req.requireUser());
    }

    /** Invitees registered today and this month, and this month's valid ones (Mine's profile shows them too). */
    static Map<String, Object> inviteStat(Request req, Store.User u) {
        Calendar now = Calendar.getInstance();
        int day = 0;
        int month = 0;
        int monthValid = 0;
        for (Store.User x : invitees(req, u.userId)) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(x.createTime);
            boolean sameMonth = c.get(Calendar.YEAR) == now.get(Calendar.YEAR) && c.get(Calendar.MONTH) == now.get(Calendar.MONTH);
            if (sameMonth) {
                month++;
                if (valid(req, x)) monthValid++;
                if (c.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) day++;
            }
        }
        return Json.map("dayInviteCount", day, "monthInviteCount", month, "monthAvailableInviteCount", monthValid);
    }

    // ---- games ----

    static Object gameOpenUrl(Request req) {
        req.requireUser();
        String code = req.required("gameCode", "参数错误");
        for (String key : new String[]{"games", "gameLines"}) {
            for (Game g : req.store.seedList(key, Game.class)) {
                if (code.equals(g.code)) {
                    return req.backend.apiUrl() + "app/game/page?code=" + g.code;
                }
            }
        }
        throw new ApiError("游戏不存在");
    }

    static Object gamePage(Request req) {
        String code = req.param("code", "");
        String name = code;
        for (Game g : req.store.seedList("games", Game.class)) {
            if (code.equals(g.code)) name = g.name;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>"
                + name + "</h3></body></html>";
        return new Handler.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    /** Milliseconds left of today: a daily activity ends at midnight. */
    private static long untilMidnight() {
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 24);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        return end.getTimeInMillis() - System.currentTimeMillis();
    }

    private static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String multiply(String a, int n) {
        return new BigDecimal(a).multiply(BigDecimal.valueOf(n)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** The day a daily reward is claimed for, as stored in MarketState.claimed. */
    private static String today() {
        return date(System.currentTimeMillis(), "yyyy-MM-dd");
    }
}
