// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Articles and the discovery feed: posts, their details and numbers, posting (discovery posts as
 * multipart with pictures, formula articles as HTML), likes, follows, reports, and the lists a
 * user's own actions make (My releases, comments, likes, collection, follows, fans). Type codes:
 * 2 discovery post; articles 3 (动态 / formula), 4 (资料), 5 (资讯), 12; 6 a comment (likes go to
 * CommentRoutes); 1 a gallery picture.
 */
public final class ArticleRoutes {

    public static final int TYPE_DISCOVERY = 2;
    public static final int TYPE_COMMENT = 6;

    /** A discovery post or an article. */
    static final class Post {
        int id;
        int type;
        int userId;
        String title;
        String description;
        int lotteryType;
        /** Discovery: 1 pictures, 2 a video. */
        int mediaType = 1;
        int articleTypeId;
        int clickCount;
        /** Picked for the 推荐 tab (seeded; a new post is not). */
        boolean commend;
        long createTime;
        final List<Picture> pictures = new ArrayList<>();
    }

    static final class Picture {
        int id;
        /** The stored upload, or 0 for a seeded post (a placeholder picture). */
        int fileId;
        int width = 400;
        int height = 300;
    }

    static final class Like {
        int userId;
        int type;
        String relatedId;
        long time;
    }

    /** Seed form of a post (seed keys "discoveries" and "articles"). */
    static final class SeedPost {
        int userId;
        int type;
        String title;
        String description;
        int lotteryType;
        int articleTypeId;
        int pictures;
        boolean commend;
    }

    static final class ArticleType {
        int articleTypeId;
        String articleTypeName;
    }

    static final class State {
        final Map<Integer, Post> discoveries = new LinkedHashMap<>();
        final Map<Integer, Post> articles = new LinkedHashMap<>();
        final List<Like> likes = new ArrayList<>();
        /** follower → the users followed, in order. */
        final Map<Integer, Set<Integer>> follows = new HashMap<>();
        final Set<String> reports = new LinkedHashSet<>();
        final List<ArticleType> articleTypes = new ArrayList<>();
    }

    private ArticleRoutes() {
    }

    static State state(Store store) {
        return store.state(State.class, () -> seed(store));
    }

    private static State seed(Store store) {
        State st = new State();
        long now = System.currentTimeMillis();
        int n = 0;
        for (String key : new String[]{"discoveries", "articles"}) {
            List<SeedPost> seeds = store.seedList(key, SeedPost.class);
            for (int i = seeds.size() - 1; i >= 0; i--) {
                SeedPost s = seeds.get(i);
                Post p = new Post();
                p.type = key.equals("discoveries") ? TYPE_DISCOVERY : s.type;
                p.id = store.nextId(p.type == TYPE_DISCOVERY ? "discovery" : "article");
                p.userId = s.userId;
                p.title = s.title;
                p.description = s.description;
                p.lotteryType = s.lotteryType;
                p.articleTypeId = s.articleTypeId;
                p.commend = s.commend;
                p.createTime = now - (++n) * 3_600_000L;
                for (int k = 0; k < s.pictures; k++) {
                    Picture pic = new Picture();
                    pic.id = store.nextId("discoveryPicture");
                    p.pictures.add(pic);
                }
                (p.type == TYPE_DISCOVERY ? st.discoveries : st.articles).put(p.id, p);
            }
        }
        st.articleTypes.addAll(store.seedList("articleTypes", ArticleType.class));
        return st;
    }

    public static void register(Backend b) {
        b.route("app/discovery/list", ArticleRoutes::discoveryList);
        b.route("app/discovery/detail", ArticleRoutes::discoveryDetail);
        b.route("app/discovery/publish", ArticleRoutes::discoveryPublish);
        b.routePrefix("app/discovery/img/", ArticleRoutes::discoveryImage);
        b.route("app/article/detail", ArticleRoutes::articleDetail);
        b.route("app/article/content", ArticleRoutes::articleContent);
        b.route("app/article/publish", ArticleRoutes::articlePublish);
        b.route("app/article/search", ArticleRoutes::articleSearch);
        b.route("app/article/type/list", req -> state(req.store).articleTypes);
        b.route("app/thumbUp/add", ArticleRoutes::thumbUp);
        b.route("app/concern/add", req -> concern(req, true));
        b.route("app/concern/cancel", req -> concern(req, false));
        b.route("app/report/add", ArticleRoutes::report);
        b.route("app/my/publish/list", ArticleRoutes::myPublish);
        b.route("app/my/comment/list", ArticleRoutes::myComments);
        b.route("app/my/thumbUp/list", ArticleRoutes::myThumbUps);
        b.route("app/my/collect/list", ArticleRoutes::myCollects);
        b.route("app/my/concern/list", req -> {
            Store.User me = req.requireUser();
            return Json.map("list", slice(userRows(req, req.intParam("type", 1) == 2
                    ? fansOf(req.store, me.userId) : new ArrayList<>(followsOf(req.store, me.userId))), req));
        });
        b.route("app/my/concern/browse", ArticleRoutes::browse);
        b.route("app/user/home/info", req -> userRow(req, userOf(req, req.param("concernedUserId", ""))));
        b.route("app/user/home/publishList", req -> Json.map("list",
                slice(postRows(req, postsOf(req.store, userOf(req, req.param("concernedUserId", "")).userId)), req)));
        b.route("app/user/home/concernList", req -> Json.map("list", slice(userRows(req,
                new ArrayList<>(followsOf(req.store, userOf(req, req.param("concernedUserId", "")).userId))), req)));
    }

    // ---- posts ----

    private static Object discoveryList(Request req) {
        State st = state(req.store);
        List<Post> posts = new ArrayList<>();
        String userId = req.param("userId", "");
        boolean commend = "1".equals(req.param("commend", ""));
        for (Post p : st.discoveries.values()) {
            if ((userId.isEmpty() || String.valueOf(p.userId).equals(userId)) && (!commend || p.commend)) {
                posts.add(0, p);
            }
        }
        posts.sort((a, c) -> Long.compare(c.createTime, a.createTime));
        Store.User me = req.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Post p : slice(posts, req)) {
            rows.add(Json.map("discoveryId", p.id, "title", p.title,
                    "encryptFilePath", p.pictures.isEmpty() ? "" : imagePath(req, p.pictures.get(0)),
                    "thumbUp", liked(st, me, p.type, p.id) ? 1 : 0,
                    "thumbUpCount", String.valueOf(likeCount(st, p.type, String.valueOf(p.id)))));
        }
        Map<String, Object> page = Paging.page(posts, req);
        page.put("list", rows);
        return page;
    }

    private static Post discovery(Request req) {
        Post p = state(req.store).discoveries.get(req.intParam("discoveryId", 0));
        if (p == null) {
            throw new ApiError("帖子不存在");
        }
        return p;
    }

    private static Object discoveryDetail(Request req) {
        State st = state(req.store);
        Post p = discovery(req);
        if ("0".equals(req.param("reload", "0"))) {
            p.clickCount++;
        }
        Map<String, Object> m = numbers(req, p);
        m.put("discoveryId", p.id);
        m.put("userId", String.valueOf(p.userId));
        m.put("thumbUpCount", String.valueOf(likeCount(st, p.type, String.valueOf(p.id))));
        m.put("type", p.mediaType);
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (Picture pic : p.pictures) {
            pictures.add(Json.map("id", pic.id, "encryptFilePath", imagePath(req, pic),
                    "imageUrl", pic.fileId > 0 ? req.backend.fileUrl(pic.fileId) : "", "width", pic.width, "height", pic.height));
        }
        m.put("pictureList", pictures);
        return m;
    }

    /** What both detail pages show: the text, the author, and the numbers as the reader sees them. */
    private static Map<String, Object> numbers(Request req, Post p) {
        State st = state(req.store);
        Store.User me = req.user();
        Store.User author = req.store.user(p.userId);
        String id = String.valueOf(p.id);
        return Json.map("title", p.title, "description", p.description, "createTime", time(p.createTime),
                "clickCount", p.clickCount, "username", name(author), "headPic", author == null ? "" : author.headPic,
                "userVip", 0,
                "thumbUp", liked(st, me, p.type, p.id) ? 1 : 0,
                "comment", CommentRoutes.commented(req.store, me, p.type, id) ? 1 : 0,
                "commentCount", CommentRoutes.count(req.store, p.type, id),
                "concern", me != null && followsOf(req.store, me.userId).contains(p.userId) ? 1 : 0,
                "concernCount", fansOf(req.store, p.userId).size());
    }

    private static Object discoveryPublish(Request req) {
        Store.User me = req.requireUser();
        State st = state(req.store);
        String title = req.param("title", "").trim();
        String description = req.param("description", "").trim();
        if (title.isEmpty()) {
            throw new ApiError("请填写标题");
        }
        if (description.isEmpty()) {
            throw new ApiError("请填写内容");
        }
        Post p = null;
        if (req.has("discoveryId")) {
            p = st.discoveries.get(req.intParam("discoveryId", 0));
            if (p == null) {
                throw new ApiError("帖子不存在");
            }
            if (p.userId != me.userId) {
                throw new ApiError("只能修改自己的帖子");
            }
            Set<String> kept = new LinkedHashSet<>(List.of(req.param("showPictureIds", "").split(",")));
            p.pictures.removeIf(pic -> !kept.contains(String.valueOf(pic.id)));
        }
        List<Picture> added = new ArrayList<>();
        for (Request.Upload f : req.files.getOrDefault("files", new ArrayList<>())) {
            Picture pic = new Picture();
            pic.id = req.store.nextId("discoveryPicture");
            pic.fileId = req.store.saveUpload(f);
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(f.data));
                if (img != null) {
                    pic.width = img.getWidth();
                    pic.height = img.getHeight();
                }
            } catch (java.io.IOException e) {
                // not a picture the stand-in can measure: the default size stands
            }
            added.add(pic);
        }
        if ((p == null ? 0 : p.pictures.size()) + added.size() == 0) {
            throw new ApiError("请上传图片或视频");
        }
        if (p == null) {
            p = new Post();
            p.id = req.store.nextId("discovery");
            p.type = TYPE_DISCOVERY;
            p.userId = me.userId;
            p.createTime = System.currentTimeMillis();
            st.discoveries.put(p.id, p);
        }
        p.title = title;
        p.description = description;
        p.lotteryType = req.intParam("lotteryType", req.lotteryType());
        p.mediaType = req.intParam("type", 1) == 1 ? 1 : 2;
        p.pictures.addAll(added);
        return null;
    }

    /** A post picture as the app reads it: the picture's Base64 text, reversed. */
    private static Object discoveryImage(Request req) throws java.io.IOException {
        int id = Integer.parseInt(req.path.substring("app/discovery/img/".length()));
        byte[] data = null;
        for (Post p : state(req.store).discoveries.values()) {
            for (Picture pic : p.pictures) {
                if (pic.id == id) {
                    data = pic.fileId > 0 ? req.store.upload(pic.fileId).data : MainScreenRoutes.png("discovery" + p.id, 400, 300).body;
                }
            }
        }
        if (data == null) {
            throw new ApiError(ApiError.NOT_FOUND, "图片不存在");
        }
        String text = new StringBuilder(Base64.getEncoder().encodeToString(data)).reverse().toString();
        return new Handler.Raw("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String imagePath(Request req, Picture pic) {
        return req.backend.apiUrl() + "app/discovery/img/" + pic.id;
    }

    private static Post article(Request req) {
        Post p = state(req.store).articles.get(req.intParam("articleId", 0));
        if (p == null) {
            throw new ApiError("文章不存在");
        }
        return p;
    }

    private static Object articleDetail(Request req) {
        Post p = article(req);
        if ("0".equals(req.param("reload", "0"))) {
            p.clickCount++;
        }
        Map<String, Object> m = numbers(req, p);
        m.put("articleId", p.id);
        m.put("userId", p.userId);
        m.put("thumbUpCount", likeCount(state(req.store), p.type, String.valueOf(p.id)));
        return m;
    }

    /** With articleId: the user's own article to edit; without: the template to copy. */
    private static Object articleContent(Request req) {
        req.requireUser();
        if (req.has("articleId")) {
            Post p = article(req);
            return Json.map("title", p.title, "description", p.description, "articleTypeId", p.articleTypeId,
                    "articleTypeName", typeName(req.store, p.articleTypeId));
        }
        return req.store.seed().has("articleTemplate")
                ? Json.GSON.fromJson(req.store.seed().get("articleTemplate"), Map.class) : Json.map("title", "", "description", "");
    }

    private static Object articlePublish(Request req) {
        Store.User me = req.requireUser();
        State st = state(req.store);
        String title = req.param("title", "").trim();
        String description = req.param("description", "").trim();
        if (title.isEmpty()) {
            throw new ApiError("请输入发布的标题");
        }
        if (description.isEmpty()) {
            throw new ApiError("请输入要写的内容");
        }
        Post p;
        if (req.has("articleId")) {
            p = article(req);
            if (p.userId != me.userId) {
                throw new ApiError("只能修改自己的文章");
            }
        } else {
            p = new Post();
            p.id = req.store.nextId("article");
            p.type = 3;
            p.userId = me.userId;
            p.createTime = System.currentTimeMillis();
            st.articles.put(p.id, p);
        }
        p.title = title;
        p.description = description;
        p.lotteryType = req.intParam("lotteryType", req.lotteryType());
        p.articleTypeId = req.intParam("articleTypeId", p.articleTypeId);
        return null;
    }

    private static Object articleSearch(Request req) {
        State st = state(req.store);
        int type = req.intParam("type", 3);
        String authorId = req.param("authorId", "");
        List<Post> posts = new ArrayList<>();
        for (Post p : st.articles.values()) {
            if (p.type == type && (authorId.isEmpty() || String.valueOf(p.userId).equals(authorId))) {
                posts.add(p);
            }
        }
        posts.sort((a, c) -> Long.compare(c.createTime, a.createTime));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Post p : slice(posts, req)) {
            Store.User author = req.store.user(p.userId);
            rows.add(Json.map("articleId", p.id, "type", p.type, "title", p.title, "username", name(author),
                    "headPic", author == null ? "" : author.headPic, "fansCount", fansOf(req.store, p.userId).size(),
                    "articleTypeName", typeName(req.store, p.articleTypeId),
                    "lotteryWinCount", 0, "consecutiveCount", 0, "lotteryWinRate", "0%"));
        }
        return Json.map("list", rows);
    }

    private static String typeName(Store store, int articleTypeId) {
        for (ArticleType t : state(store).articleTypes) {
            if (t.articleTypeId == articleTypeId) {
                return t.articleTypeName;
            }
        }
        return "";
    }

    /** The post (discovery or article) of type and id, or null. */
    private static Post post(Store store, int type, String relatedId) {
        State st = state(store);
        try {
            int id = Integer.parseInt(relatedId.trim());
            Post p = type == TYPE_DISCOVERY ? st.discoveries.get(id) : st.articles.get(id);
            return p != null && p.type == type ? p : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- likes, follows, reports ----

    private static Object thumbUp(Request req) {
        Store.User me = req.requireUser();
        int type = req.intParam("type", 0);
        String relatedId = req.required("relatedId", "详情ID出错");
        if (type == TYPE_COMMENT) {
            CommentRoutes.like(req.store, me, relatedId);
            return null;
        }
        if (post(req.store, type, relatedId) == null) {
            throw new ApiError("帖子不存在");
        }
        State st = state(req.store);
        for (Like l : st.likes) {
            if (l.userId == me.userId && l.type == type && l.relatedId.equals(relatedId)) {
                throw new ApiError("您已经点过赞了");
            }
        }
        Like like = new Like();
        like.userId = me.userId;
        like.type = type;
        like.relatedId = relatedId;
        like.time = System.currentTimeMillis();
        st.likes.add(like);
        return null;
    }

    private static boolean liked(State st, Store.User me, int type, int id) {
        if (me == null) {
            return false;
        }
        for (Like l : st.likes) {
            if (l.userId == me.userId && l.type == type && l.relatedId.equals(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    private static int likeCount(State st, int type, String relatedId) {
        int n = 0;
        for (Like l : st.likes) {
            if (l.type == type && l.relatedId.equals(relatedId)) {
                n++;
            }
        }
        return n;
    }

    private static Object concern(Request req, boolean follow) {
        Store.User me = req.requireUser();
        Store.User other = userOf(req, req.param("concernedUserId", ""));
        if (other.userId == me.userId) {
            throw new ApiError("不能关注自己");
        }
        Set<Integer> mine = state(req.store).follows.computeIfAbsent(me.userId, k -> new LinkedHashSet<>());
        if (follow && !mine.add(other.userId)) {
            throw new ApiError("您已经关注过了");
        }
        if (!follow && !mine.remove(other.userId)) {
            throw new ApiError("您还没有关注");
        }
        return null;
    }

    private static Object report(Request req) {
        Store.User me = req.requireUser();
        int type = req.intParam("type", 0);
        String relatedId = req.required("relatedId", "详情ID出错");
        if (post(req.store, type, relatedId) == null) {
            throw new ApiError("帖子不存在");
        }
        if (!state(req.store).reports.add(me.userId + ":" + type + ":" + relatedId)) {
            throw new ApiError("您已经举报过了");
        }
        return null;
    }

    static Set<Integer> followsOf(Store store, int userId) {
        return state(store).follows.getOrDefault(userId, new LinkedHashSet<>());
    }

    static List<Integer> fansOf(Store store, int userId) {
        List<Integer> out = new ArrayList<>();
        state(store).follows.forEach((follower, followed) -> {
            if (followed.contains(userId)) {
                out.add(follower);
            }
        });
        return out;
    }

    // ---- users ----

    private static Store.User userOf(Request req, String userId) {
        Store.User u = null;
        try {
            u = req.store.user(Integer.parseInt(userId.trim()));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null) {
            throw new ApiError("用户不存在");
        }
        return u;
    }

    private static String name(Store.User u) {
        if (u == null) {
            return "";
        }
        if (u.nickname != null && !u.nickname.isEmpty()) {
            return u.nickname;
        }
        return u.username != null && !u.username.isEmpty() ? u.username : u.mobile;
    }

    private static List<Post> postsOf(Store store, int userId) {
        List<Post> out = new ArrayList<>();
        for (Post p : state(store).discoveries.values()) {
            if (p.userId == userId) {
                out.add(p);
            }
        }
        out.sort((a, c) -> Long.compare(c.createTime, a.createTime));
        return out;
    }

    /** A user as the follow lists and the home page show one. */
    private static Map<String, Object> userRow(Request req, Store.User u) {
        Store.User me = req.user();
        State st = state(req.store);
        int likes = 0;
        int posts = 0;
        for (Post p : st.discoveries.values()) {
            if (p.userId == u.userId) {
                posts++;
                likes += likeCount(st, p.type, String.valueOf(p.id));
            }
        }
        for (Post p : st.articles.values()) {
            if (p.userId == u.userId) {
                posts++;
                likes += likeCount(st, p.type, String.valueOf(p.id));
            }
        }
        return Json.map("userId", String.valueOf(u.userId), "username", name(u), "headPic", u.headPic,
                "fansCount", fansOf(req.store, u.userId).size(), "publishCount", posts, "thumbUpCount", likes,
                "concern", me != null && followsOf(req.store, me.userId).contains(u.userId) ? 1 : 0,
                "professionalStatus", 0);
    }

    private static List<Map<String, Object>> userRows(Request req, List<Integer> ids) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : ids) {
            Store.User u = req.store.user(id);
            if (u != null) {
                rows.add(userRow(req, u));
            }
        }
        return rows;
    }

    private static List<Map<String, Object>> postRows(Request req, List<Post> posts) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Post p : posts) {
            Store.User author = req.store.user(p.userId);
            rows.add(Json.map("discoveryId", p.id, "title", p.title, "username", name(author),
                    "headPic", author == null ? "" : author.headPic, "createTime", time(p.createTime)));
        }
        return rows;
    }

    // ---- the user's own lists ----

    /** type 1: discovery posts, 2: articles; all are shown as passed review. */
    private static Object myPublish(Request req) {
        Store.User me = req.requireUser();
        State st = state(req.store);
        boolean articles = req.intParam("type", 1) == 2;
        List<Post> posts = new ArrayList<>();
        for (Post p : (articles ? st.articles : st.discoveries).values()) {
            if (p.userId == me.userId) {
                posts.add(p);
            }
        }
        posts.sort((a, c) -> Long.compare(c.createTime, a.createTime));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Post p : slice(posts, req)) {
            rows.add(Json.map("discoveryId", articles ? 0 : p.id, "articleId", articles ? p.id : 0, "type", p.type,
                    "title", p.title, "description", p.description, "lotteryType", p.lotteryType,
                    "publishTime", time(p.createTime), "verifyStatus", "1", "reason", ""));
        }
        return Json.map("list", rows);
    }

    /** The posts the user commented on, of the tab's kind (CommonCommentsAdapter's types), with the user's comments. */
    private static Object myComments(Request req) {
        Store.User me = req.requireUser();
        int[] types = {TYPE_DISCOVERY, 5, 3, 4, GalleryRoutes.TYPE_PICTURE};
        int tab = req.intParam("type", 0);
        int type = types[Math.max(0, Math.min(types.length - 1, tab))];
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (CommentRoutes.Comment c : CommentRoutes.commentsOf(req.store, me.userId)) {
            CommentRoutes.Comment top = c.parentId == 0 ? c : CommentRoutes.find(req.store, c.parentId);
            if (top == null || top.type != type) {
                continue;
            }
            Map<String, Object> row = rows.get(top.relatedId);
            if (row == null) {
                row = commentedRow(req, type, top.relatedId);
                if (row == null) {
                    continue;
                }
                rows.put(top.relatedId, row);
            }
            Store.User to = c.toUserId == null || c.toUserId.isEmpty() ? null : userOrNull(req.store, c.toUserId);
            @SuppressWarnings("unchecked")
            List<Object> comments = (List<Object>) row.get("commentList");
            comments.add(Json.map("content", c.content, "username", name(me), "headPic", me.headPic,
                    "userId", String.valueOf(me.userId), "toUserId", c.toUserId, "toUsername", to == null ? "" : name(to),
                    "pictureList", new ArrayList<>()));
        }
        return Json.map("list", slice(new ArrayList<>(rows.values()), req));
    }

    private static Map<String, Object> commentedRow(Request req, int type, String relatedId) {
        if (type == GalleryRoutes.TYPE_PICTURE) {
            GalleryRoutes.Picture pic = GalleryRoutes.picture(req.store, relatedId);
            if (pic == null) {
                return null;
            }
            return Json.map("relatedId", relatedId, "title", pic.pictureName, "username", "", "headPic", "",
                    "userId", "", "createTime", "", "lotteryType", req.lotteryType(),
                    "pictureList", new ArrayList<>(), "commentList", new ArrayList<>());
        }
        Post p = post(req.store, type, relatedId);
        if (p == null) {
            return null;
        }
        Store.User author = req.store.user(p.userId);
        return Json.map("relatedId", relatedId, "title", p.title, "username", name(author),
                "headPic", author == null ? "" : author.headPic, "userId", String.valueOf(p.userId),
                "createTime", time(p.createTime), "lotteryType", p.lotteryType,
                "pictureList", new ArrayList<>(), "commentList", new ArrayList<>());
    }

    private static Store.User userOrNull(Store store, String id) {
        try {
            return store.user(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The posts the user liked, the newest like first. */
    private static Object myThumbUps(Request req) {
        Store.User me = req.requireUser();
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Like> likes = state(req.store).likes;
        for (int i = likes.size() - 1; i >= 0; i--) {
            Like l = likes.get(i);
            Post p = l.userId == me.userId ? post(req.store, l.type, l.relatedId) : null;
            if (p != null) {
                Store.User author = req.store.user(p.userId);
                rows.add(Json.map("relatedId", l.relatedId, "type", l.type, "title", p.title, "username", name(author),
                        "headPic", author == null ? "" : author.headPic, "createTime", time(l.time), "lotteryType", p.lotteryType));
            }
        }
        return Json.map("list", slice(rows, req));
    }

    /** The gallery pictures the user collected (GalleryRoutes keeps the collects). */
    private static Object myCollects(Request req) {
        Store.User me = req.requireUser();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : GalleryRoutes.collectedIds(req.store, me.userId, GalleryRoutes.TYPE_PICTURE)) {
            GalleryRoutes.Picture pic = GalleryRoutes.picture(req.store, id);
            if (pic != null) {
                rows.add(0, Json.map("pictureId", id, "pictureName", pic.pictureName, "createTime", pic.year + "年第" + pic.period + "期",
                        "encryptFilePath", GalleryRoutes.imagePath(req, pic, true), "pictureUrl", "", "lotteryType", req.lotteryType()));
            }
        }
        return Json.map("list", slice(rows, req));
    }

    /** 我的浏览: the discovery posts of the users the user follows, newest first. */
    private static Object browse(Request req) {
        Store.User me = req.requireUser();
        Set<Integer> follows = followsOf(req.store, me.userId);
        List<Post> posts = new ArrayList<>();
        for (Post p : state(req.store).discoveries.values()) {
            if (follows.contains(p.userId)) {
                posts.add(p);
            }
        }
        posts.sort((a, c) -> Long.compare(c.createTime, a.createTime));
        return Json.map("list", slice(postRows(req, posts), req));
    }

    /** The page's rows, in a list Gson writes (an empty page included). */
    private static <T> List<T> slice(List<T> all, Request req) {
        return new ArrayList<>(Paging.slice(all, req));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
