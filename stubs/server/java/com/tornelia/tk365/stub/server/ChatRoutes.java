// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import org.java_websocket.WebSocket;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chat rooms: public rooms (every user), groups (created, invited into, left) and one
 * "系统消息" room per user that carries group invites. Messages are stored per room, paged by
 * record id (newest first, 15 a page) and pushed on the chat socket ({"event": ..., "data": ...})
 * to every member connected, except the sender, whose screen inserts its own message. Red
 * envelopes are split evenly and grabbed once per user; shared bets are stored and followed (no
 * money moves).
 */
public final class ChatRoutes {
    static final int PAGE_SIZE = 15;
    static final int SYSTEM_ROOM_BASE = 100000;

    static final class Room {
        int id;
        String name;
        int type; // 1 public, 2 group, 3 system messages of ownerId
        int ownerId;
        String notice;
        String headPic;
        Set<Integer> members = new LinkedHashSet<>();
    }

    static final class Record {
        int recordId;
        int chatRoomId;
        int userId;
        String chatType;
        String content;
        int itemType;
        int toUserId;
        String picture;
        int envelopeId;
        String orderId;
        int inviteRoomId;
        int status;
        String createTime;
    }

    static final class Envelope {
        int id;
        int recordId;
        int roomId;
        int senderId;
        int cents;
        int count;
        Map<Integer, Integer> grabs = new LinkedHashMap<>();
        Map<Integer, String> grabTimes = new HashMap<>();
    }

    static final class Order {
        int userId;
        String orderId;
        String lotteryName;
        String issue;
        int playType;
        String playTypeName;
        String buyCodeCase;
        String betAmount;
    }

    static final class Follow {
        int userId;
        String orderId;
        int buyDouble;
        int singleMoney;
    }

    static final class State {
        Store store;
        final Map<Integer, Room> rooms = new LinkedHashMap<>();
        final List<Record> records = new ArrayList<>();
        final Map<Integer, Envelope> envelopes = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Follow> follows = new ArrayList<>();
        final Set<Integer> groupCreators = new HashSet<>();
        final Map<Integer, String> applications = new LinkedHashMap<>();
        final Map<String, Integer> readMarks = new HashMap<>();
        final Map<WebSocket, Integer> connections = new HashMap<>();
        List<Map<String, Object>> notices = new ArrayList<>();
        List<Map<String, Object>> websites = new ArrayList<>();
    }

    private ChatRoutes() {
    }

    @SuppressWarnings("unchecked")
    static State state(Store store) {
        return store.state(State.class, () -> {
            State s = new State();
            s.store = store;
            for (Room r : store.seedList("chatRooms", Room.class)) {
                s.rooms.put(r.id, r);
            }
            s.orders.addAll(store.seedList("chatBetOrders", Order.class));
            for (Integer id : store.seedList("chatGroupCreators", Integer.class)) {
                s.groupCreators.add(id);
            }
            s.notices = (List<Map<String, Object>>) (List<?>) store.seedList("chatNotices", Map.class);
            s.websites = (List<Map<String, Object>>) (List<?>) store.seedList("chatWebsites", Map.class);
            return s;
        });
    }

    public static void register(Backend b) {
        b.route("app/chat/room/overview", ChatRoutes::overview);
        b.route("app/chat/group/list", ChatRoutes::groupList);
        b.route("app/chat/group/create", ChatRoutes::createGroup);
        b.route("app/chat/group/apply", ChatRoutes::applyGroup);
        b.route("app/chat/group/members", ChatRoutes::members);
        b.route("app/chat/group/quit", ChatRoutes::quit);
        b.route("app/chat/user/search", ChatRoutes::searchUser);
        b.route("app/chat/group/invite", ChatRoutes::invite);
        b.route("app/chat/group/processInvite", ChatRoutes::processInvite);
        b.route("app/chat/notice/list", req -> Json.map("noticeList", state(req.store).notices));
        b.route("app/chat/website/list", req -> Json.map("list", state(req.store).websites));
        b.route("app/chat/record/list", ChatRoutes::recordList);
        b.route("app/chat/record/sendText", ChatRoutes::sendText);
        b.route("app/chat/record/sendImage", ChatRoutes::sendImage);
        b.route("app/chat/record/read", ChatRoutes::read);
        b.route("app/chat/redEnvelope/send", ChatRoutes::sendEnvelope);
        b.route("app/chat/redEnvelope/grab", ChatRoutes::grab);
        b.route("app/chat/redEnvelope/detail", ChatRoutes::envelopeDetail);
        b.route("app/chat/redEnvelope/record", ChatRoutes::envelopeRecord);
        b.route("app/chat/bet/list", ChatRoutes::betList);
        b.route("app/chat/bet/share", ChatRoutes::shareBet);
        b.route("app/chat/bet/follow", ChatRoutes::followBet);
        b.chat().addListener(new SocketServer.Listener() {
            @Override
            public void onOpen(SocketServer server, WebSocket conn) {
                String path = conn.getResourceDescriptor();
                String token = path.substring(path.lastIndexOf('/') + 1);
                Store.User u = b.store().userByToken(token);
                if (u == null) {
                    conn.close(1008, "token");
                    return;
                }
                state(b.store()).connections.put(conn, u.userId);
            }

            @Override
            public void onMessage(SocketServer server, WebSocket conn, String message) {
                // heartbeats only: the app sends messages over HTTP
            }

            @Override
            public void onClose(SocketServer server, WebSocket conn) {
                state(b.store()).connections.remove(conn);
            }
        });
    }

    // ---- rooms ----

    static Room systemRoom(State s, Store.User u) {
        return s.rooms.computeIfAbsent(SYSTEM_ROOM_BASE + u.userId, id -> {
            Room r = new Room();
            r.id = id;
            r.name = "系统消息";
            r.type = 3;
            r.ownerId = u.userId;
            r.members.add(u.userId);
            return r;
        });
    }

    static boolean isMember(Room r, int userId) {
        return r.type == 1 || r.members.contains(userId);
    }

    static Room memberRoom(Request req, State s, Store.User u, String param) {
        Room r = s.rooms.get(req.intParam(param, 0));
        if (r == null || !isMember(r, u.userId)) {
            throw new ApiError("您不在该聊天室");
        }
        return r;
    }

    static Room ownGroup(Request req, State s, Store.User u) {
        Room r = memberRoom(req, s, u, "chatRoomId");
        if (r.type != 2) {
            throw new ApiError("该聊天室不是群组");
        }
        return r;
    }

    static Map<String, Object> overviewRow(State s, Room r, Store.User u, Store store) {
        Record last = null;
        int unread = 0;
        int mark = s.readMarks.getOrDefault(u.userId + ":" + r.id, 0);
        for (Record rec : s.records) {
            if (rec.chatRoomId == r.id) {
                last = rec;
                if (rec.recordId > mark && rec.userId != u.userId) {
                    unread++;
                }
            }
        }
        String tip = "";
        if (last != null) {
            Store.User sender = store.user(last.userId);
            tip = (r.type == 3 || sender == null ? "" : sender.nickname + "：") + last.content;
        }
        return Json.map("chatRoomId", r.id, "chatRoomName", r.name, "type", r.type, "headPic", r.headPic,
                "tip", tip, "createTime", last == null ? "" : last.createTime.substring(11, 16),
                "notReadCount", unread, "record", last == null ? "" : String.valueOf(last.recordId));
    }

    static Object overview(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        systemRoom(s, u);
        List<Object> list = new ArrayList<>();
        for (Room r : s.rooms.values()) {
            if (r.type == 3 ? r.ownerId == u.userId : isMember(r, u.userId)) {
                list.add(overviewRow(s, r, u, req.store));
            }
        }
        return Json.map("isAllowCreateGroup", s.groupCreators.contains(u.userId) ? 1 : 0, "list", list);
    }

    static Object groupList(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        List<Object> list = new ArrayList<>();
        for (Room r : s.rooms.values()) {
            if (r.type == 2 && r.members.contains(u.userId)) {
                list.add(overviewRow(s, r, u, req.store));
            }
        }
        return Json.map("list", list);
    }

    static Object createGroup(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        if (!s.groupCreators.contains(u.userId)) {
            throw new ApiError("您暂无建群权限，请先申请");
        }
        String name = req.required("name", "请输入群名称").trim();
        Room r = new Room();
        r.id = 1000 + req.store.nextId("chatGroup");
        r.name = name;
        r.type = 2;
        r.ownerId = u.userId;
        r.notice = req.param("notice", "");
        r.members.add(u.userId);
        s.rooms.put(r.id, r);
        return Json.map("chatRoomId", r.id);
    }

    static Object applyGroup(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        if (s.groupCreators.contains(u.userId)) {
            throw new ApiError("您已有建群权限");
        }
        s.applications.put(u.userId, req.required("reason", "请填写申请理由"));
        return null;
    }

    static Map<String, Object> userBean(Store.User u, int status) {
        return Json.map("userId", u.userId, "nickname", u.nickname, "headPic", u.headPic, "status", status);
    }

    static Object members(Request req) {
        Store.User u = req.requireUser();
        Room r = ownGroup(req, state(req.store), u);
        List<Object> list = new ArrayList<>();
        for (int id : r.members) {
            list.add(userBean(req.store.user(id), id == r.ownerId ? 2 : 1));
        }
        return Json.map("list", list);
    }

    static Object quit(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Room r = ownGroup(req, s, u);
        if (r.ownerId == u.userId) {
            throw new ApiError("群主不能退出群组");
        }
        r.members.remove(u.userId);
        post(s, r, notice(req.store, r, u.nickname + "退出了群组"), 0);
        push(s, u.userId, Json.map("event", "exit_from_chat_room", "chatRoomId", r.id));
        return null;
    }

    // ---- invites ----

    static Record pendingInvite(State s, int roomId, int userId) {
        for (Record rec : s.records) {
            if ("invite".equals(rec.chatType) && rec.inviteRoomId == roomId && rec.chatRoomId == SYSTEM_ROOM_BASE + userId
                    && rec.status == 0) {
                return rec;
            }
        }
        return null;
    }

    static Object searchUser(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Room r = ownGroup(req, s, u);
        String keyword = req.required("keyword", "请输入成员名称").trim();
        List<Object> found = new ArrayList<>();
        for (Store.User other : req.store.users()) {
            if (other.userId == u.userId) {
                continue;
            }
            boolean match = (other.nickname != null && other.nickname.contains(keyword))
                    || (other.username != null && other.username.contains(keyword))
                    || keyword.equals(other.mobile);
            if (match) {
                int status = r.members.contains(other.userId) ? 1 : pendingInvite(s, r.id, other.userId) != null ? 0 : -1;
                found.add(userBean(other, status));
            }
        }
        return Paging.page(found, req);
    }

    static Object invite(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Room r = ownGroup(req, s, u);
        for (String idText : req.required("userIds", "请选择成员").split(",")) {
            Store.User invitee = req.store.user(Integer.parseInt(idText.trim()));
            if (invitee == null) {
                throw new ApiError("用户不存在");
            }
            if (r.members.contains(invitee.userId)) {
                throw new ApiError("该用户已是群成员");
            }
            if (pendingInvite(s, r.id, invitee.userId) != null) {
                continue;
            }
            Room inbox = systemRoom(s, invitee);
            Record rec = record(req.store, inbox.id, u.userId, "invite", 4,
                    u.nickname + "邀请您加入群组「" + r.name + "」");
            rec.inviteRoomId = r.id;
            post(s, inbox, rec, 0);
            push(s, invitee.userId, Json.map("event", "refresh_chatting_list"));
        }
        return null;
    }

    static Object processInvite(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        int recordId = req.intParam("recordId", 0);
        int status = req.intParam("status", 0);
        Record rec = null;
        for (Record r : s.records) {
            if (r.recordId == recordId && r.chatRoomId == SYSTEM_ROOM_BASE + u.userId && "invite".equals(r.chatType)) {
                rec = r;
            }
        }
        if (rec == null) {
            throw new ApiError("邀请不存在");
        }
        if (rec.status != 0) {
            throw new ApiError("该邀请已处理");
        }
        if (status != 1 && status != 2) {
            throw new ApiError("参数错误");
        }
        rec.status = status;
        Room group = s.rooms.get(rec.inviteRoomId);
        if (status == 1 && group != null) {
            group.members.add(u.userId);
            post(s, group, notice(req.store, group, u.nickname + "加入了群组"), 0);
            push(s, u.userId, Json.map("event", "refresh_group_list"));
        }
        return null;
    }

    // ---- messages ----

    static Record record(Store store, int roomId, int userId, String chatType, int itemType, String content) {
        Record rec = new Record();
        rec.recordId = store.nextId("chatRecord");
        rec.chatRoomId = roomId;
        rec.userId = userId;
        rec.chatType = chatType;
        rec.itemType = itemType;
        rec.content = content;
        rec.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return rec;
    }

    static Record notice(Store store, Room r, String content) {
        return record(store, r.id, 0, "notice", 6, content);
    }

    /** Stores the record and pushes it to every member connected but the sender. */
    static void post(State s, Room r, Record rec, int senderId) {
        s.records.add(rec);
        for (Map.Entry<WebSocket, Integer> c : s.connections.entrySet()) {
            int userId = c.getValue();
            if (userId != senderId && (r.type == 3 ? r.ownerId == userId : isMember(r, userId)) && c.getKey().isOpen()) {
                c.getKey().send(Json.GSON.toJson(Json.map("event", "chat_room_new_message", "data", bean(s, rec, userId))));
            }
        }
    }

    static void push(State s, int userId, Map<String, Object> event) {
        String text = Json.GSON.toJson(event);
        for (Map.Entry<WebSocket, Integer> c : s.connections.entrySet()) {
            if (c.getValue() == userId && c.getKey().isOpen()) {
                c.getKey().send(text);
            }
        }
    }

    /** The record as ChatMessageListBean.ListBean, as the viewer sees it. */
    static Map<String, Object> bean(State s, Record rec, int viewerId) {
        Map<String, Object> m = Json.map("chatRoomId", rec.chatRoomId, "recordId", rec.recordId, "chatType", rec.chatType,
                "content", rec.content, "itemType", rec.itemType, "toUserId", rec.toUserId, "userId", rec.userId,
                "status", rec.status, "createTime", rec.createTime);
        Store.User sender = s.store.user(rec.userId);
        if (sender != null) {
            m.put("username", sender.nickname);
            m.put("headPic", sender.headPic);
        }
        if (rec.picture != null) {
            m.put("picture", Json.map("filePath", rec.picture));
        }
        if (rec.envelopeId != 0) {
            Envelope e = s.envelopes.get(rec.envelopeId);
            boolean grabbed = e.grabs.containsKey(viewerId);
            int op = e.senderId == viewerId ? 3 : grabbed || e.grabs.size() >= e.count ? 2 : 1;
            m.put("sendRedEnvelope", Json.map("redEnvelopeId", e.id, "operationType", op, "received", grabbed ? 1 : 0));
        }
        if (rec.orderId != null) {
            m.put("shareOrderVO", orderVO(order(s, rec.orderId)));
        }
        return m;
    }

    static Object recordList(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Room r = s.rooms.get(req.intParam("chatRoomId", 0));
        if (r == null && req.intParam("chatRoomId", 0) == SYSTEM_ROOM_BASE + u.userId) {
            r = systemRoom(s, u);
        }
        if (r == null || (r.type == 3 ? r.ownerId != u.userId : !isMember(r, u.userId))) {
            throw new ApiError("您不在该聊天室");
        }
        int minRecordId = req.intParam("minRecordId", Integer.MAX_VALUE);
        List<Object> list = new ArrayList<>();
        int newest = 0;
        for (int i = s.records.size() - 1; i >= 0 && list.size() < PAGE_SIZE; i--) {
            Record rec = s.records.get(i);
            if (rec.chatRoomId == r.id && rec.recordId < minRecordId) {
                list.add(bean(s, rec, u.userId));
                newest = Math.max(newest, rec.recordId);
            }
        }
        // the latest page read on opening the room counts as read
        if (!req.has("minRecordId") && newest > 0) {
            s.readMarks.merge(u.userId + ":" + r.id, newest, Math::max);
        }
        return Json.map("list", list);
    }

    static Room writableRoom(Request req, State s, Store.User u) {
        Room r = memberRoom(req, s, u, "chatRoomId");
        if (r.type == 3) {
            throw new ApiError("系统消息不能回复");
        }
        return r;
    }

    static Object sendText(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Room r = writableRoom(req, s, u);
        String content = req.required("content", "请输入消息内容");
        if (content.trim().isEmpty()) {
            throw new ApiError("请输入消息内容");
        }
        Record rec = record(req.store, r.id, u.userId, "text", 1, content);
        rec.toUserId = req.intParam("toUserId", 0);
        post(s, r, rec, u.userId);
        return bean(s, rec, u.userId);
    }

    static Object sendImage(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Room r = writableRoom(req, s, u);
        Request.Upload file = req.file("file");
        if (file == null || file.data.length == 0) {
            throw new ApiError("请选择图片");
        }
        Record rec = record(req.store, r.id, u.userId, "picture", 2, "[图片]");
        rec.picture = req.backend.fileUrl(req.store.saveUpload(file));
        post(s, r, rec, u.userId);
        return bean(s, rec, u.userId);
    }

    static Object read(Request req) {
        Store.User u = req.requireUser();
        String key = u.userId + ":" + req.intParam("chatRoomId", 0);
        state(req.store).readMarks.merge(key, req.intParam("recordId", 0), Math::max);
        return null;
    }

    // ---- red envelopes ----

    static String yuan(int cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static Object sendEnvelope(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Room r = writableRoom(req, s, u);
        int cents;
        int count;
        try {
            cents = new BigDecimal(req.required("amount", "请输入金额")).movePointRight(2).intValueExact();
            count = Integer.parseInt(req.required("count", "请输入红包个数"));
        } catch (ArithmeticException | NumberFormatException e) {
            throw new ApiError("请输入有效金额");
        }
        if (count < 1 || count > 100) {
            throw new ApiError("红包个数为1-100个");
        }
        if (cents < count) {
            throw new ApiError("单个红包金额不能少于0.01元");
        }
        Envelope e = new Envelope();
        e.id = req.store.nextId("chatEnvelope");
        e.roomId = r.id;
        e.senderId = u.userId;
        e.cents = cents;
        e.count = count;
        s.envelopes.put(e.id, e);
        Record rec = record(req.store, r.id, u.userId, "giveRedEnvelope", 3, "恭喜发财，大吉大利");
        rec.envelopeId = e.id;
        e.recordId = rec.recordId;
        post(s, r, rec, u.userId);
        return bean(s, rec, u.userId);
    }

    static Object grab(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Envelope e = s.envelopes.get(req.intParam("redEnvelopeId", 0));
        Room r = e == null ? null : s.rooms.get(e.roomId);
        if (e == null || !isMember(r, u.userId)) {
            throw new ApiError("红包不存在");
        }
        if (e.grabs.containsKey(u.userId)) {
            throw new ApiError("您已领取过该红包");
        }
        if (e.grabs.size() >= e.count) {
            throw new ApiError("手慢了，红包派完了");
        }
        int share = e.cents / e.count;
        int cents = e.grabs.size() == e.count - 1 ? e.cents - share * (e.count - 1) : share;
        e.grabs.put(u.userId, cents);
        e.grabTimes.put(u.userId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Store.User sender = req.store.user(e.senderId);
        post(s, r, record(req.store, r.id, u.userId, "receiveRedEnvelope", 6,
                u.nickname + "领取了" + sender.nickname + "的红包"), 0);
        if (e.grabs.size() >= e.count) {
            // the envelope's row turns to "已领完" on every screen showing it
            for (Map.Entry<WebSocket, Integer> c : s.connections.entrySet()) {
                if (isMember(r, c.getValue()) && c.getKey().isOpen()) {
                    c.getKey().send(Json.GSON.toJson(Json.map("event", "chat_room_new_message", "data",
                            Json.map("chatRoomId", r.id, "recordId", e.recordId, "chatType", "redEnvelopeEnd",
                                    "receiveRedEnvelope", Json.map("redEnvelopeId", e.id)))));
                }
            }
        }
        return Json.map("amount", yuan(cents));
    }

    static Object envelopeDetail(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Envelope e = s.envelopes.get(req.intParam("redEnvelopeId", 0));
        if (e == null || !isMember(s.rooms.get(e.roomId), u.userId)) {
            throw new ApiError("红包不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> g : e.grabs.entrySet()) {
            Store.User grabber = req.store.user(g.getKey());
            list.add(Json.map("username", grabber.nickname, "headPic", grabber.headPic, "amount", yuan(g.getValue()),
                    "createTime", e.grabTimes.get(g.getKey())));
        }
        Integer mine = e.grabs.get(u.userId);
        return Json.map("username", req.store.user(e.senderId).nickname, "amount", yuan(e.cents), "count", e.count,
                "myAmount", mine == null ? null : yuan(mine), "list", list);
    }

    static Object envelopeRecord(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        boolean sent = req.intParam("type", 1) == 2;
        List<Object> list = new ArrayList<>();
        int total = 0;
        for (Envelope e : s.envelopes.values()) {
            Store.User sender = req.store.user(e.senderId);
            if (sent && e.senderId == u.userId) {
                total += e.cents;
                list.add(Json.map("username", s.rooms.get(e.roomId).name, "headPic", sender.headPic,
                        "amount", yuan(e.cents), "createTime", "共" + e.count + "个，已领" + e.grabs.size() + "个"));
            } else if (!sent && e.grabs.containsKey(u.userId)) {
                total += e.grabs.get(u.userId);
                list.add(Json.map("username", sender.nickname + "的红包", "headPic", sender.headPic,
                        "amount", yuan(e.grabs.get(u.userId)), "createTime", e.grabTimes.get(u.userId)));
            }
        }
        return Json.map("amount", yuan(total), "list", list);
    }

    // ---- shared bets ----

    static Order order(State s, String orderId) {
        for (Order o : s.orders) {
            if (o.orderId.equals(orderId)) {
                return o;
            }
        }
        throw new ApiError("注单不存在");
    }

    static Map<String, Object> orderVO(Order o) {
        return Json.map("orderId", o.orderId, "lotteryName", o.lotteryName, "issue", o.issue, "playType", o.playType,
                "playTypeName", o.playTypeName, "buyCodeCase", o.buyCodeCase, "betAmount", o.betAmount);
    }

    static Object betList(Request req) {
        Store.User u = req.requireUser();
        List<Object> list = new ArrayList<>();
        for (Order o : state(req.store).orders) {
            if (o.userId == u.userId) {
                list.add(Json.map("shareOrderVO", orderVO(o)));
            }
        }
        return Json.map("list", list);
    }

    static Object shareBet(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Room r = writableRoom(req, s, u);
        Order o = order(s, req.required("orderId", "请选择注单"));
        if (o.userId != u.userId) {
            throw new ApiError("只能分享自己的注单");
        }
        Record rec = record(req.store, r.id, u.userId, "shareOrder", 5, "分享了注单");
        rec.orderId = o.orderId;
        post(s, r, rec, u.userId);
        return bean(s, rec, u.userId);
    }

    static Object followBet(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store);
        Order o = order(s, req.required("orderId", "注单不存在"));
        if (o.userId == u.userId) {
            throw new ApiError("不能跟自己的注单");
        }
        Follow f = new Follow();
        f.userId = u.userId;
        f.orderId = o.orderId;
        f.buyDouble = req.intParam("buyDouble", 0);
        f.singleMoney = req.intParam("singleMoney", 0);
        if (f.buyDouble < 1 || f.singleMoney < 1) {
            throw new ApiError("请输入有效投注金额");
        }
        s.follows.add(f);
        return null;
    }
}
