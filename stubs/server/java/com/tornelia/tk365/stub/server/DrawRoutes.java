// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import org.java_websocket.WebSocket;

import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Draws: the lotteries and their schedules, the stored draws (seeded, plus those added through
 * /stub/lottery/draw, which are pushed on the lottery socket), the latest draw with the next draw
 * time, draw history, recorded draw videos, recommend lists, statistics, the monthly invitation
 * report and the historical champions. A number's zodiac follows from the number and the draw's
 * year; its colour and element from the number.
 */
public final class DrawRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter NEXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** The element of each number 01..49 (the table the home screen's seeded draws use). */
    private static final String ELEMENTS = "金土木火金金土木火土水土水火土水土水火土水土木火土水土水火金水木木火土水木木火土水木水火金水木木火";
    private static final String[] COLOURS = {"", "红波", "蓝波", "绿波"};
    private static final Set<Integer> RED = Set.of(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    private static final Set<Integer> BLUE = Set.of(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);
    private static final String WEEK = "一二三四五六日";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A lottery and when it draws (days: ISO weekdays, empty = every day). */
    public static class Lottery {
        public int lotteryType;
        public String name;
        public List<Integer> days = new ArrayList<>();
        public String time;
        public boolean video;
        public String liveUrl;
    }

    /** One draw: six normal numbers and the special one (the seventh). */
    public static class Draw {
        public int id;
        public int lotteryType;
        public String period;
        public String lotteryTime;
        public List<Integer> numbers;
    }

    /** A tipster of the market with his fixed special-number picks. */
    public static class Tipster {
        public String nickname;
        public String imageUrl;
        public int type;
        public List<Integer> picks;
    }

    static class State {
        final List<Lottery> lotteries = new ArrayList<>();
        final List<Draw> draws = new ArrayList<>();
        final List<Tipster> tipsters = new ArrayList<>();
    }

    private DrawRoutes() {
    }

    public static void register(Backend b) {
        Store store = b.store();
        State s = state(store);
        s.lotteries.addAll(store.seedList("lotteries", Lottery.class));
        for (Draw d : store.seedList("draws", Draw.class)) {
            d.id = store.nextId("draw");
            s.draws.add(d);
        }
        s.tipsters.addAll(store.seedList("championTipsters", Tipster.class));

        b.route("app/lottery/lastRecord", req -> lastRecord(b, s, type(req)));
        b.route("app/lottery/switchButton", req -> buttons(s));
        b.route("app/lottery/recommend/list", req -> recommend(s, type(req)));
        b.route("app/lottery/video/list", req -> Paging.slice(videos(b, s, type(req)), req));
        b.route("app/lottery/video/detail", req -> {
            int id = req.intParam("lotteryVideoId", 0);
            Draw d = s.draws.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (d == null || !lottery(s, d.lotteryType).video) {
                throw new ApiError("视频不存在");
            }
            Map<String, Object> m = video(b, d);
            m.put("numberList", numberList(d));
            return m;
        });
        b.route("app/lottery/history", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Draw d : newestFirst(s, type(req))) {
                rows.add(Json.map("lotteryCode", String.valueOf(d.id), "period", d.period,
                        "lotteryTime", d.lotteryTime, "numberList", numberList(d)));
            }
            return Paging.page(rows, req);
        });
        b.route("app/lottery/detail", req -> {
            String code = req.required("lotteryCode", "开奖记录不存在");
            Draw d = s.draws.stream().filter(x -> String.valueOf(x.id).equals(code)).findFirst().orElse(null);
            if (d == null) {
                throw new ApiError("开奖记录不存在");
            }
            return detail(d);
        });
        b.route("app/lottery/date/list", req -> dates(s, type(req), req.intParam("year", 0), req.intParam("month", 0)));
        b.route("app/lottery/years", req -> {
            TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
            for (Draw d : draws(s, req.lotteryType())) {
                years.add(d.lotteryTime.substring(0, 4));
            }
            return Json.map("list", new ArrayList<>(years));
        });
        b.route("app/lottery/statistics", req -> statistics(s, type(req), req.param("year", "")));
        b.route("app/my/monthlyStat", req -> monthlyStat(store, req.requireUser()));
        b.route("app/market/champion/periods", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Draw> list = newestFirst(s, type(req));
            for (Draw d : list.subList(0, Math.min(10, list.size()))) {
                out.add(Json.map("number", Integer.parseInt(d.period), "title", "第" + d.period + "期"));
            }
            return out;
        });
        b.route("app/market/champion/list", req -> champions(s, type(req), req.intParam("number", 0)));
        // the betting page of a lottery (Utils.requestH5Url2: the bet buttons of the draw pages)
        b.route("app/game/open/url", req -> {
            req.requireUser();
            String gameCode = req.required("gameCode", "参数错误");
            Lottery l = lottery(s, req.intParam("lotteryId", req.lotteryType()));
            return b.apiUrl() + "app/game/lottery/page?gameCode=" + gameCode + "&lotteryId=" + l.lotteryType;
        });
        b.route("app/game/lottery/page", req -> {
            Lottery l = lottery(s, req.intParam("lotteryId", req.lotteryType()));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>购彩大厅</title></head><body><h3>"
                    + l.name + "</h3><p>下期开奖：" + nextDraw(l, LocalDateTime.now(ZONE)).format(NEXT) + "</p></body></html>";
            return new Handler.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // A stand-in command: a new draw (lotteryType, optional numbers "1,2,...,7"), pushed to
        // every client of the lottery socket.
        b.routeAbsolute("/stub/lottery/draw", req -> {
            Draw d = addDraw(b, type(req), parseNumbers(req.param("numbers")));
            return lastRecord(b, s, d.lotteryType);
        });

        b.lottery().addListener(new SocketServer.Listener() {
            @Override
            public void onMessage(SocketServer server, WebSocket conn, String message) {
                if (message != null && message.contains("heartBeat")) {
                    conn.send("{\"chatType\":\"heartBeat\"}");
                }
            }
        });
    }

    /**
     * Stores a new draw of the lottery (numbers: 7 distinct of 1..49, or null for random ones) and
     * pushes {"content": latest draw} on the lottery socket.
     */
    public static Draw addDraw(Backend b, int lotteryType, List<Integer> numbers) {
        Store store = b.store();
        synchronized (store) {
            State s = state(store);
            lottery(s, lotteryType);
            if (numbers == null) {
                List<Integer> pool = new ArrayList<>();
                for (int i = 1; i <= 49; i++) {
                    pool.add(i);
                }
                numbers = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    numbers.add(pool.remove(RANDOM.nextInt(pool.size())));
                }
            } else if (numbers.size() != 7 || new LinkedHashSet<>(numbers).size() != 7
                    || numbers.stream().anyMatch(n -> n < 1 || n > 49)) {
                throw new ApiError("开奖号码须为7个不重复的1-49号码");
            }
            LocalDateTime now = LocalDateTime.now(ZONE);
            List<Draw> list = newestFirst(s, lotteryType);
            String year = String.valueOf(now.getYear());
            String period = !list.isEmpty() && list.get(0).period.startsWith(year)
                    ? String.valueOf(Long.parseLong(list.get(0).period) + 1) : year + "001";
            Draw d = new Draw();
            d.id = store.nextId("draw");
            d.lotteryType = lotteryType;
            d.period = period;
            d.lotteryTime = now.format(TIME);
            d.numbers = new ArrayList<>(numbers);
            s.draws.add(d);
            b.lottery().broadcastText(Json.GSON.toJson(Json.map("content", lastRecord(b, s, lotteryType))));
            return d;
        }
    }

    /** The stored draws of the lottery, newest first (a copy). */
    public static List<Draw> draws(Backend b, int lotteryType) {
        synchronized (b.store()) {
            return newestFirst(state(b.store()), lotteryType);
        }
    }

    // ---- answers ----

    /** LastLotteryRecordBean of the lottery. */
    static Map<String, Object> lastRecord(Backend b, State s, int type) {
        Lottery l = lottery(s, type);
        List<Draw> list = newestFirst(s, type);
        if (list.isEmpty()) {
            throw new ApiError("暂无开奖记录");
        }
        Draw d = list.get(0);
        LocalDateTime next = nextDraw(l, LocalDateTime.now(ZONE));
        List<String> original = new ArrayList<>();
        for (int n : d.numbers) {
            original.add(two(n));
        }
        boolean live = l.video && isLive(l, LocalDateTime.now(ZONE));
        return Json.map("lotteryType", type, "period", d.period, "title", nextTitle(d, next),
                "nextLotteryTime", next.format(NEXT), "numberList", numberList(d), "originalDataList", original,
                "display", live ? 1 : 0, "videoUrl", l.video ? l.liveUrl : "", "lotteryButtonList", buttons(s));
    }

    /** LotteryeDetailBean: the special number's odd/even, big (25+)/small and colour; the sum of all seven. */
    static Map<String, Object> detail(Draw d) {
        int sp = d.numbers.get(6);
        int total = 0;
        for (int n : d.numbers) {
            total += n;
        }
        return Json.map("lotteryCode", String.valueOf(d.id), "lotteryType", d.lotteryType, "period", d.period,
                "lotteryTime", d.lotteryTime, "numberList", numberList(d),
                "specialSingleDouble", sp % 2 == 1 ? "单" : "双", "specialBigSmall", sp >= 25 ? "大" : "小",
                "specialColour", COLOURS[colour(sp)], "total", total,
                "totalSingleDouble", total % 2 == 1 ? "单" : "双", "totalBigSmall", total >= 175 ? "大" : "小");
    }

    /** ListLotteryDateBean: the days of the month, draw days being those with a stored draw or, from today, on the schedule. */
    static Map<String, Object> dates(State s, int type, int year, int month) {
        Lottery l = lottery(s, type);
        LocalDate today = LocalDate.now(ZONE);
        YearMonth ym = year > 0 && month >= 1 && month <= 12 ? YearMonth.of(year, month) : YearMonth.from(today);
        Set<String> drawn = new java.util.HashSet<>();
        for (Draw d : draws(s, type)) {
            drawn.add(d.lotteryTime.substring(0, 10));
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 1; i <= ym.lengthOfMonth(); i++) {
            LocalDate day = ym.atDay(i);
            boolean scheduled = !day.isBefore(today) && (l.days.isEmpty() || l.days.contains(day.getDayOfWeek().getValue()));
            days.add(Json.map("date", day.toString(), "week", day.getDayOfWeek().getValue(),
                    "isLottery", drawn.contains(day.toString()) || scheduled ? 1 : 0));
        }
        return Json.map("year", ym.getYear(), "month", ym.getMonthValue(), "list", days);
    }

    static List<Map<String, Object>> buttons(State s) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now(ZONE);
        for (Lottery l : s.lotteries) {
            out.add(Json.map("lotteryType", l.lotteryType, "name", l.name,
                    "nextLotteryTime", nextDraw(l, now).format(NEXT)));
        }
        return out;
    }

    /** Recommendations for the next period from the last 20 draws: hot specials, zodiacs, colour, tails. */
    static List<Map<String, Object>> recommend(State s, int type) {
        List<Draw> recent = newestFirst(s, type);
        recent = recent.subList(0, Math.min(20, recent.size()));
        if (recent.isEmpty()) {
            return new ArrayList<>();
        }
        String next = String.valueOf(Long.parseLong(recent.get(0).period) + 1);
        Counter numbers = new Counter();
        Counter animals = new Counter();
        Counter colours = new Counter();
        Counter tails = new Counter();
        for (Draw d : recent) {
            int sp = d.numbers.get(6);
            numbers.add(two(sp), colour(sp));
            animals.add(zodiac(sp, year(d)), 0);
            colours.add(COLOURS[colour(sp)], colour(sp));
            tails.add(sp % 10 + "尾", 0);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(Json.map("period", next, "title", "特码推荐", "content", names(numbers.hot(6))));
        out.add(Json.map("period", next, "title", "生肖推荐", "content", names(animals.hot(3))));
        out.add(Json.map("period", next, "title", "波色推荐", "content", names(colours.hot(1))));
        out.add(Json.map("period", next, "title", "尾数推荐", "content", names(tails.hot(2))));
        return out;
    }

    static List<Map<String, Object>> videos(Backend b, State s, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (lottery(s, type).video) {
            for (Draw d : newestFirst(s, type)) {
                out.add(video(b, d));
            }
        }
        return out;
    }

    static Map<String, Object> video(Backend b, Draw d) {
        return Json.map("id", d.id, "lotteryType", d.lotteryType, "period", d.period,
                "title", d.period + "期开奖回放", "imgUrl", "", "lotteryTime", d.lotteryTime,
                "videoUrl", "https://video.example/lottery/" + d.lotteryType + "/" + d.period + ".mp4");
    }

    /** InfoStatisticsBean over the year's draws (the latest year with draws when none is given). */
    static Map<String, Object> statistics(State s, int type, String year) {
        List<Draw> list = draws(s, type);
        if (year.isEmpty() && !list.isEmpty()) {
            year = newestFirst(s, type).get(0).lotteryTime.substring(0, 4);
        }
        Counter nNum = new Counter(), nAnimal = new Counter(), nColour = new Counter();
        Counter sNum = new Counter(), sAnimal = new Counter(), sColour = new Counter(), sTail = new Counter();
        for (int n = 1; n <= 49; n++) {
            nNum.put(two(n), colour(n));
            sNum.put(two(n), colour(n));
        }
        for (String a : ANIMALS) {
            nAnimal.put(a, 0);
            sAnimal.put(a, 0);
        }
        for (int c = 1; c <= 3; c++) {
            nColour.put(COLOURS[c], c);
            sColour.put(COLOURS[c], c);
        }
        for (int t = 0; t <= 9; t++) {
            sTail.put(t + "尾", 0);
        }
        int count = 0;
        for (Draw d : list) {
            if (!d.lotteryTime.startsWith(year)) {
                continue;
            }
            count++;
            for (int i = 0; i < 7; i++) {
                int n = d.numbers.get(i);
                boolean special = i == 6;
                (special ? sNum : nNum).add(two(n), colour(n));
                (special ? sAnimal : nAnimal).add(zodiac(n, year(d)), 0);
                (special ? sColour : nColour).add(COLOURS[colour(n)], colour(n));
                if (special) {
                    sTail.add(n % 10 + "尾", 0);
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("periodCount", count);
        m.put("normalHotNumberList", nNum.hot(8));
        m.put("normalColdNumber", nNum.cold(8));
        m.put("normalHotAnimal", nAnimal.hot(4));
        m.put("normalColdAnimal", nAnimal.cold(4));
        m.put("normalHotColor", nColour.hot(1));
        m.put("normalColdColor", nColour.cold(1));
        m.put("specialHotNumber", sNum.hot(8));
        m.put("specialColdNumber", sNum.cold(8));
        m.put("specialHotAnimal", sAnimal.hot(4));
        m.put("specialColdAnimal", sAnimal.cold(4));
        m.put("specialHotColor", sColour.hot(1));
        m.put("specialColdColor", sColour.cold(1));
        m.put("specialHotTail", sTail.hot(3));
        m.put("specialColdTail", sTail.cold(3));
        return m;
    }

    /** MonthlyStatBean: the user's invitations of the last six months. */
    static Map<String, Object> monthlyStat(Store store, Store.User user) {
        String reward = store.seed().has("promoteRewardPerUser") ? store.seed().get("promoteRewardPerUser").getAsString() : "0";
        List<Map<String, Object>> table = new ArrayList<>();
        YearMonth month = YearMonth.now(ZONE);
        for (int i = 0; i < 6; i++, month = month.minusMonths(1)) {
            int total = 0;
            int available = 0;
            for (Store.User u : store.users()) {
                if (u.inviterId != user.userId) {
                    continue;
                }
                YearMonth joined = YearMonth.from(java.time.Instant.ofEpochMilli(u.createTime).atZone(ZONE));
                if (joined.equals(month)) {
                    total++;
                    if (u.mobile != null && !u.mobile.isEmpty()) {
                        available++;
                    }
                }
            }
            table.add(Json.map("month", month.toString(), "totalInviteCount", total, "availableInviteCount", available,
                    "amount", new java.math.BigDecimal(reward).multiply(java.math.BigDecimal.valueOf(available)).setScale(2).toPlainString()));
        }
        return Json.map("table", table);
    }

    /** ArticleMarketRankBean rows: each tipster's record over the ten draws up to the period. */
    static List<Map<String, Object>> champions(State s, int type, int period) {
        List<Draw> upTo = new ArrayList<>();
        for (Draw d : newestFirst(s, type)) {
            if (period == 0 || Long.parseLong(d.period) <= period) {
                upTo.add(d);
            }
        }
        upTo = upTo.subList(0, Math.min(10, upTo.size()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Tipster t : s.tipsters) {
            int win = 0;
            int streak = 0;
            int maxStreak = 0;
            for (int i = upTo.size() - 1; i >= 0; i--) {
                if (t.picks.contains(upTo.get(i).numbers.get(6))) {
                    win++;
                    maxStreak = Math.max(maxStreak, ++streak);
                } else {
                    streak = 0;
                }
            }
            int total = upTo.size();
            String rate = total == 0 ? "0" : new java.math.BigDecimal(win * 100.0 / total).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
            rows.add(Json.map("nickname", t.nickname, "imageUrl", t.imageUrl, "type", t.type, "winCount", win,
                    "loseCount", total - win, "totalCount", total, "winRate", rate, "maxLotteryConsecutiveCount", maxStreak));
        }
        rows.sort((a, b) -> Integer.compare((Integer) b.get("winCount"), (Integer) a.get("winCount")));
        return rows;
    }

    // ---- helpers ----

    static State state(Store store) {
        return store.state(State.class, State::new);
    }

    /** lotteryType field, else lotteryId (Utils.getLotteryid is the type), else the header. */
    static int type(Request req) {
        int t = req.intParam("lotteryType", 0);
        if (t == 0) {
            t = req.intParam("lotteryId", 0);
        }
        return t == 0 ? req.lotteryType() : t;
    }

    static Lottery lottery(State s, int type) {
        for (Lottery l : s.lotteries) {
            if (l.lotteryType == type) {
                return l;
            }
        }
        throw new ApiError("彩种不存在");
    }

    static List<Draw> draws(State s, int type) {
        List<Draw> out = new ArrayList<>();
        for (Draw d : s.draws) {
            if (d.lotteryType == type) {
                out.add(d);
            }
        }
        return out;
    }

    static List<Draw> newestFirst(State s, int type) {
        List<Draw> out = draws(s, type);
        out.sort(Comparator.comparing((Draw d) -> d.lotteryTime).thenComparingInt(d -> d.id).reversed());
        return out;
    }

    static List<Map<String, Object>> numberList(Draw d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int n : d.numbers) {
            out.add(Json.map("number", two(n), "color", colour(n), "shengXiao", zodiac(n, year(d)),
                    "wuXing", String.valueOf(ELEMENTS.charAt(n - 1))));
        }
        return out;
    }

    /** The first scheduled draw after now. */
    static LocalDateTime nextDraw(Lottery l, LocalDateTime now) {
        LocalTime at = LocalTime.parse(l.time);
        LocalDate day = now.toLocalDate();
        for (int i = 0; i < 8; i++, day = day.plusDays(1)) {
            LocalDateTime t = day.atTime(at);
            if (t.isAfter(now) && (l.days.isEmpty() || l.days.contains(day.getDayOfWeek().getValue()))) {
                return t;
            }
        }
        throw new IllegalStateException("no draw day for lottery " + l.lotteryType);
    }

    /** Live from ten minutes before a scheduled draw until ten minutes after. */
    static boolean isLive(Lottery l, LocalDateTime now) {
        LocalDateTime next = nextDraw(l, now.minusMinutes(10));
        return !now.isBefore(next.minusMinutes(10));
    }

    static String nextTitle(Draw last, LocalDateTime next) {
        DayOfWeek w = next.getDayOfWeek();
        return "第" + (Long.parseLong(last.period) + 1) + "期 " + next.getMonthValue() + "月" + next.getDayOfMonth()
                + "日 周" + WEEK.charAt(w.getValue() - 1) + " " + String.format("%02d:%02d", next.getHour(), next.getMinute()) + "开奖";
    }

    static int year(Draw d) {
        return Integer.parseInt(d.lotteryTime.substring(0, 4));
    }

    /** 1 is the year's own animal, 2 the one before it, and so on round the twelve. */
    static String zodiac(int n, int year) {
        int own = Math.floorMod(year - 4, 12);
        return ANIMALS[Math.floorMod(own - (n - 1), 12)];
    }

    /** 1 red, 2 blue, 3 green. */
    static int colour(int n) {
        return RED.contains(n) ? 1 : BLUE.contains(n) ? 2 : 3;
    }

    static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    static List<Integer> parseNumbers(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        List<Integer> out = new ArrayList<>();
        try {
            for (String p : text.split(",")) {
                out.add(Integer.parseInt(p.trim()));
            }
        } catch (NumberFormatException e) {
            throw new ApiError("开奖号码格式错误");
        }
        return out;
    }

    private static String names(List<Map<String, Object>> items) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> m : items) {
            sb.append(sb.length() == 0 ? "" : " ").append(m.get("name"));
        }
        return sb.toString();
    }

    /** Counts by name (in first-seen order); hot = most first, cold = fewest first. */
    static final class Counter {
        private final Map<String, int[]> counts = new LinkedHashMap<>();

        void put(String name, int colour) {
            counts.putIfAbsent(name, new int[]{0, colour});
        }

        void add(String name, int colour) {
            put(name, colour);
            counts.get(name)[0]++;
        }

        List<Map<String, Object>> hot(int n) {
            return top(n, (a, b) -> b.getValue()[0] - a.getValue()[0]);
        }

        List<Map<String, Object>> cold(int n) {
            return top(n, (a, b) -> a.getValue()[0] - b.getValue()[0]);
        }

        private List<Map<String, Object>> top(int n, Comparator<Map.Entry<String, int[]>> order) {
            List<Map.Entry<String, int[]>> entries = new ArrayList<>(counts.entrySet());
            entries.sort(order);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, int[]> e : entries.subList(0, Math.min(n, entries.size()))) {
                out.add(Json.map("name", e.getKey(), "count", e.getValue()[0], "color", e.getValue()[1]));
            }
            return out;
        }
    }
}
