// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comments and replies of the detail pages (gallery pictures type 1, forecasts, articles and
 * discovery posts by their own type codes): stored, paged, hot (liked, most liked first) and
 * latest (newest first), replies (type 6) under their top-level comment, comment likes.
 * Paths: app/comment/add (multipart or form), app/comment/listHot, app/comment/listLatest,
 * app/comment/listSecondComment. Likes of comments come through {@link #like}.
 */
public final class CommentRoutes {
    /** The reply type: NewReviewActivity sends it for an answer to a comment or a reply. */
    public static final int REPLY = 6;

    private CommentRoutes() {
    }

    /** One comment or reply as stored. */
    public static final class Comment {
        public int id;
        public int type;
        public String relatedId;
        /** 0 for a top-level comment, else the top-level comment answered. */
        public int parentId;
        public int userId;
        public String toUserId;
        public String content;
        public long createTime;
        public final List<String> pictures = new ArrayList<>();
        public final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class State {
        final List<Comment> comments = new ArrayList<>();
    }

    static State state(Store store) {
        return store.state(State.class, State::new);
    }

    public static void register(Backend b) {
        b.route("app/comment/add", CommentRoutes::add);
        b.route("app/comment/listHot", req -> list(req, true));
        b.route("app/comment/listLatest", req -> list(req, false));
        b.route("app/comment/listSecondComment", CommentRoutes::listSecond);
    }

    // ---- for other areas ----

    /** Every comment and reply the user wrote, newest first (for a user's own lists). */
    public static List<Comment> commentsOf(Store store, int userId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : state(store).comments) {
            if (c.userId == userId) {
                out.add(0, c);
            }
        }
        return out;
    }

    /** Top-level comments plus their replies on (type, relatedId). */
    public static int count(Store store, int type, String relatedId) {
        int n = 0;
        for (Comment c : state(store).comments) {
            Comment top = c.parentId == 0 ? c : find(store, c.parentId);
            if (top != null && top.type == type && top.relatedId.equals(relatedId)) {
                n++;
            }
        }
        return n;
    }

    /** Whether the user commented on (type, relatedId). */
    public static boolean commented(Store store, Store.User user, int type, String relatedId) {
        if (user == null) {
            return false;
        }
        for (Comment c : state(store).comments) {
            if (c.parentId == 0 && c.userId == user.userId && c.type == type && c.relatedId.equals(relatedId)) {
                return true;
            }
        }
        return false;
    }

    /** Likes the comment or reply (once per user). */
    public static void like(Store store, Store.User user, String commentId) {
        Comment c;
        try {
            c = find(store, Integer.parseInt(commentId.trim()));
        } catch (RuntimeException e) {
            c = null;
        }
        if (c == null) {
            throw new ApiError("评论不存在");
        }
        if (!c.likes.add(user.userId)) {
            throw new ApiError("您已经点过赞了");
        }
    }

    public static Comment find(Store store, int id) {
        for (Comment c : state(store).comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    // ---- handlers ----

    private static Object add(Request req) {
        Store.User user = req.requireUser();
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            throw new ApiError("评论内容不能为空");
        }
        if (content.length() > 1200) {
            throw new ApiError("评论内容不能超过1200字");
        }
        String relatedId = req.required("relatedId", "详情ID出错").trim();
        Comment c = new Comment();
        c.type = req.intParam("type", 1);
        c.relatedId = relatedId;
        String commentId = req.param("commentId", "").trim();
        if (!commentId.isEmpty()) {
            Comment parent;
            try {
                parent = find(req.store, Integer.parseInt(commentId));
            } catch (NumberFormatException e) {
                parent = null;
            }
            if (parent == null) {
                throw new ApiError("回复的评论不存在");
            }
            c.parentId = parent.parentId == 0 ? parent.id : parent.parentId;
            c.type = REPLY;
        }
        c.toUserId = req.param("toUserId", "").trim();
        c.userId = user.userId;
        c.content = content;
        c.createTime = System.currentTimeMillis();
        List<Request.Upload> files = req.files.get("file");
        if (files != null) {
            for (Request.Upload f : files) {
                c.pictures.add(req.backend.fileUrl(req.store.saveUpload(f)));
            }
        }
        c.id = req.store.nextId("comment");
        state(req.store).comments.add(c);
        return c.parentId == 0 ? commentJson(req, c) : replyJson(req, c);
    }

    /**
     * {maxId, list}: maxId is the newest comment id, sent back by the app to keep pages stable
     * (0 or less: no limit).
     */
    private static Object list(Request req, boolean hot) {
        int type = req.intParam("type", 1);
        String relatedId = req.param("relatedId", "").trim();
        int maxId = req.intParam("maxId", -1);
        List<Comment> top = new ArrayList<>();
        int newest = 0;
        for (Comment c : state(req.store).comments) {
            newest = Math.max(newest, c.id);
            if (c.parentId == 0 && c.type == type && c.relatedId.equals(relatedId)) {
                if (maxId <= 0 || c.id <= maxId) {
                    top.add(c);
                }
            }
        }
        if (hot) {
            top.removeIf(c -> c.likes.isEmpty());
            top.sort(Comparator.comparingInt((Comment c) -> c.likes.size()).reversed()
                    .thenComparing(Comparator.comparingInt((Comment c) -> c.id).reversed()));
        } else {
            top.sort(Comparator.comparingInt((Comment c) -> c.id).reversed());
        }
        List<Object> list = new ArrayList<>();
        for (Comment c : Paging.slice(top, req)) {
            list.add(commentJson(req, c));
        }
        return Json.map("maxId", maxId <= 0 ? newest : maxId, "list", list);
    }

    /** The replies of commentId, oldest first, paged (the app asks 5 at a time). */
    private static Object listSecond(Request req) {
        int commentId = req.intParam("commentId", 0);
        int maxId = req.intParam("maxId", -1);
        List<Comment> replies = new ArrayList<>();
        for (Comment c : state(req.store).comments) {
            if (c.parentId == commentId && commentId != 0 && (maxId <= 0 || c.id <= maxId)) {
                replies.add(c);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Comment c : Paging.slice(replies, req)) {
            list.add(replyJson(req, c));
        }
        return Json.map("list", list);
    }

    // ---- JSON (CommentListBean / SubCommentListBean) ----

    private static Map<String, Object> base(Request req, Comment c) {
        Store.User author = req.store.user(c.userId);
        Store.User me = req.user();
        List<Object> pictures = new ArrayList<>();
        for (String url : c.pictures) {
            pictures.add(Json.map("imageUrl", url));
        }
        return Json.map("id", c.id, "relatedId", c.relatedId, "userId", String.valueOf(c.userId),
                "nickname", author == null ? "" : author.nickname, "headPic", author == null ? "" : author.headPic,
                "content", c.content, "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.createTime)),
                "thumbUpCount", c.likes.size(), "thumbUp", me != null && c.likes.contains(me.userId) ? 1 : 0,
                "userVip", 0, "pictureList", pictures);
    }

    private static Map<String, Object> commentJson(Request req, Comment c) {
        Map<String, Object> m = base(req, c);
        int replies = 0;
        for (Comment r : state(req.store).comments) {
            if (r.parentId == c.id) {
                replies++;
            }
        }
        m.put("secondLevelCount", replies);
        m.put("pageNum", 1);
        m.put("subCommentList", new ArrayList<>());
        return m;
    }

    private static Map<String, Object> replyJson(Request req, Comment c) {
        Map<String, Object> m = base(req, c);
        m.put("commentId", c.parentId);
        Store.User to = null;
        try {
            to = c.toUserId.isEmpty() ? null : req.store.user(Integer.parseInt(c.toUserId));
        } catch (NumberFormatException e) {
            to = null;
        }
        m.put("toUserId", c.toUserId);
        m.put("toNickname", to == null ? "" : to.nickname);
        m.put("toUserVip", 0);
        return m;
    }
}
