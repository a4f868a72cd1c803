/*
 * End-to-end chat tests that drive the app's chat screens under Robolectric while a second account
 * acts through HTTP calls to the test backend. Accounts come from register or login, which post
 * form data and turn the JSON reply into an Account. signIn then writes that account into SPUtils
 * before a screen is launched. Screens are found and tapped through the view-walking helpers at
 * the end, and waitFor polls until the socket or server reply has reached the UI. Names carry a
 * tag() suffix so that data left by earlier tests in the same store never matches.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.chat.ChatInputLayout;
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.tornelia.tk365.mvp.ui.activity.ChatActivity;
import com.tornelia.tk365.mvp.ui.activity.ChatGroupDetailActivity;
import com.tornelia.tk365.mvp.ui.activity.ChatPartActivity;
import com.tornelia.tk365.mvp.ui.activity.ChatSearchMemberActivity;
import com.tornelia.tk365.mvp.ui.activity.DetailsRedEnvelopeActivity;
import com.tornelia.tk365.mvp.ui.adapter.ChatMessageAdapter;
import com.tornelia.tk365.mvp.ui.adapter.ChatSearchUserAdapter;
import com.tornelia.tk365.stub.server.Json;
import com.tornelia.tk365.stub.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Chat rooms between two users over the stand-in's chat socket: the signed-in app user and a
 * second user acting through the HTTP API (another device).
 */
public class ChatTest extends AppTest {
    /**
     * One shared client for every direct API call; post closes each response, so the client holds
     * no per-test state.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Shared counter that makes both tag() and the generated mobile numbers differ between calls
     * made within the same millisecond.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * Credentials of a backend user, filled from the data object of a register or login reply by
     * account().
     */
    private static final class Account {
        int userId;
        String token;
        String nickname;
    }

    /**
     * Gives every media source a 300 ms length with no preparation delay, so Robolectric's media
     * player has media info for any sound the chat screens play.
     */
    @Before
    public void envelopeSound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void aMessageSentByOneUserShowsLiveInTheOtherUsersRoom() {
        // The first message is sent before the reader opens the room, so it must arrive with the
        // first page. The second is sent afterwards and can only arrive over the live socket.
        String tag = tag();
        Account sender = register("发言人" + tag);
        Account reader = register("读者" + tag);
        call(sender, "app/chat/record/sendText", "chatRoomId", "1", "content", "大家好" + tag);

        signIn(reader);
        Intent hubIntent = new Intent(app, ChatPartActivity.class).putExtra("isHome", true);
        ChatPartActivity hub = launch(ChatPartActivity.class, hubIntent);
        // The hub shows a connecting dialog until the chat socket is up; messages sent before that
        // would not be pushed.
        waitFor("the chat socket", () -> !loadingShown());
        waitFor("the room list", () -> texts(hub).contains("彩民交流大厅"));
        clickRow(hub, "彩民交流大厅");
        // clickRow only starts the room; launchStarted brings up the activity from the intent the
        // click recorded.
        ChatActivity room = launchStarted(ChatActivity.class);
        waitFor("the first page", () -> texts(room).contains("大家好" + tag));

        call(sender, "app/chat/record/sendText", "chatRoomId", "1", "content", "今晚开什么" + tag);
        waitFor("the live message", () -> texts(room).contains("今晚开什么" + tag));
        // The live row must also show the sender's nickname, not only the text.
        assertTrue(texts(room).contains("发言人" + tag));
    }

    @Test
    public void olderMessagesPageInOnPullDown() {
        String tag = tag();
        Account sender = register("历史" + tag);
        Account reader = register("翻页" + tag);
        // Twenty numbered messages in room 2; with a first page of 15, the latest page holds
        // numbers 6 to 20 and the pull-down brings in 1 to 5.
        for (int i = 1; i <= 20; i++) {
            call(sender, "app/chat/record/sendText", "chatRoomId", "2", "content", "第" + i + "条" + tag);
        }
        signIn(reader);
        ChatActivity room = openRoom(2, 1, "六合彩讨论区");
        ChatMessageAdapter adapter = adapter(room);
        // tagged counts only this test's numbered messages, because other tests may have posted to
        // room 2 as well.
        waitFor("the latest page", () -> tagged(adapter, tag) == 15);
        assertTrue(texts(room).contains("第20条" + tag));
        assertFalse(contents(adapter).contains("第5条" + tag));

        SmartRefreshLayout refresh = room.findViewById(R.id.smartRefreshLayout);
        // autoRefresh starts the pull-down refresh programmatically; it returns false if the
        // layout refuses, so the assertion catches that.
        assertTrue(refresh.autoRefresh());
        waitFor("the older page", () -> tagged(adapter, tag) == 20);
        assertTrue(contents(adapter).contains("第1条" + tag));
        // The adapter's data ends with the oldest message once the older page is in.
        assertEquals("第1条" + tag, adapter.getData().get(adapter.getData().size() - 1).getContent());
    }

    @Test
    public void anInviteReachesTheInvitedUserAndAcceptingMakesThemAMember() {
        String tag = tag();
        // The seed user owns the group so that the invite comes from an existing account.
        Account owner = login("13800138000", "abc123");
        Account invitee = register("新人" + tag);
        JsonObject group = call(owner, "app/chat/group/create", "name", "测试群" + tag).getAsJsonObject("data");
        int groupId = group.get("chatRoomId").getAsInt();

        // the owner searches for the user and invites them
        signIn(owner);
        Intent searchIntent = new Intent(app, ChatSearchMemberActivity.class).putExtra("chat_room_id", groupId);
        ChatSearchMemberActivity search = launch(ChatSearchMemberActivity.class, searchIntent);
        EditText input = search.findViewById(R.id.et_member_input);
        input.setText("新人" + tag);
        // The search only runs on the IME search action, not on text change.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_member_recycler_view);
        waitFor("the search result", () -> results.getAdapter() != null && textView(results, "新人" + tag) != null);
        rowOf(search, "新人" + tag).findViewById(R.id.fl_operate_event).performClick();
        ChatSearchUserAdapter found = (ChatSearchUserAdapter) results.getAdapter();
        // Status 0 on the first result is what the row shows once the invite has been accepted by
        // the server.
        waitFor("the invite sent", () -> found.getData().get(0).getStatus() == 0);
        assertEquals("邀请已发送", ShadowToast.getTextOfLatestToast());

        // the invited user finds it in 系统消息 and accepts
        signIn(invitee);
        ChatPartActivity hub = launch(ChatPartActivity.class, new Intent(app, ChatPartActivity.class));
        // The invite reaches the invitee's room list as this line of text before any room is
        // opened.
        waitFor("the invite in the room list", () -> texts(hub).contains("测试用户邀请您加入群组「测试群" + tag + "」"));
        clickRow(hub, "系统消息");
        ChatActivity inbox = launchStarted(ChatActivity.class);
        String inviteText = "测试用户邀请您加入群组「测试群" + tag + "」";
        waitFor("the invite", () -> texts(inbox).contains(inviteText));
        rowOf(inbox, inviteText).findViewById(R.id.bt_agree).performClick();
        waitFor("the answer", () -> texts(rowOf(inbox, inviteText)).contains("已同意"));

        // Membership is checked on the server through the owner's members call, not only through
        // the UI label.
        JsonArray members = call(owner, "app/chat/group/members", "chatRoomId", String.valueOf(groupId))
                .getAsJsonObject("data").getAsJsonArray("list");
        boolean isMember = false;
        for (JsonElement m : members) {
            isMember |= m.getAsJsonObject().get("userId").getAsInt() == invitee.userId;
        }
        assertTrue("the invited user is a member", isMember);
        // The group tab of the hub must list the joined group as well.
        hub.findViewById(R.id.rb_chat_group).performClick();
        waitFor("the group in 群组", () -> texts(hub).contains("测试群" + tag));
    }

    @Test
    public void aNewMemberSearchAfterPagingStartsAtItsFirstPage() {
        String tag = tag();
        // Twelve matching users with a page size of 10: the first search shows 10 rows, and one
        // drag up adds the last 2.
        ChatSearchMemberActivity search = memberSearchAmongTwelve("翻页" + tag);
        EditText input = search.findViewById(R.id.et_member_input);
        RecyclerView results = search.findViewById(R.id.rv_member_recycler_view);
        input.setText("翻页" + tag);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the first page", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 10);
        dragUpUntil("all 12 users", search.findViewById(R.id.refreshLayout), () -> results.getAdapter().getItemCount() == 12);

        // After paging to page 2, a query that matches nobody must show the empty state with the
        // list hidden.
        input.setText("无此人" + tag);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty result", () -> texts(search).contains("暂无数据"));
        assertFalse(results.isShown());
    }

    @Test
    public void loadingMoreBeforeAnyMemberSearchShowsTheRows() {
        String tag = tag();
        ChatSearchMemberActivity search = memberSearchAmongTwelve("上拉" + tag);
        ((EditText) search.findViewById(R.id.et_member_input)).setText("上拉" + tag);
        RecyclerView results = search.findViewById(R.id.rv_member_recycler_view);
        // The stand-in refresh layout is pulled through its list's nested scroll, which a list without
        // an adapter never passes on: its load-more listener is called as a pull up would.
        search.onLoadMore(search.findViewById(R.id.refreshLayout));
        // load-more asked for page 2: the last two users
        waitFor("the rows shown", () -> textView(results, "上拉" + tag + "号11") != null);
        assertEquals(2, results.getAdapter().getItemCount());
    }

    @Test
    public void backClosesTheInputPanelBeforeItLeavesTheRoom() {
        signIn(register("返回" + tag()));
        ChatActivity room = openRoom(1, 1, "彩民交流大厅");
        ChatInputLayout input = room.findViewById(R.id.input_layout);
        // The "+" button opens the input layout's extension panel.
        tap(textView(input, "+"));
        assertTrue(input.extendIsShouwing());
        // The first back only closes the panel; the second one finishes the room.
        back(room);
        assertFalse(input.extendIsShouwing());
        assertFalse(room.isFinishing());
        back(room);
        assertTrue(room.isFinishing());
    }

    @Test
    public void leavingAGroupTakesItOffTheMessageTab() {
        String tag = tag();
        Account owner = login("13800138000", "abc123");
        Account member = register("退群" + tag);
        String groupId = call(owner, "app/chat/group/create", "name", "散伙群" + tag).getAsJsonObject("data").get("chatRoomId").getAsString();
        // Invite and acceptance go through the API, so the UI part of the test starts with the
        // member already in the group.
        call(owner, "app/chat/group/invite", "chatRoomId", groupId, "userIds", String.valueOf(member.userId));
        // A user's system-message room id is 100000 plus their user id, e.g. user 42 reads room
        // 100042. The first record there is taken as the invite.
        JsonArray inbox = call(member, "app/chat/record/list", "chatRoomId", String.valueOf(100000 + member.userId))
                .getAsJsonObject("data").getAsJsonArray("list");
        // Status 1 accepts the invite, as the agree button does in the invite test.
        call(member, "app/chat/group/processInvite", "recordId", inbox.get(0).getAsJsonObject().get("recordId").getAsString(), "status", "1");

        signIn(member);
        ChatPartActivity hub = launch(ChatPartActivity.class, new Intent(app, ChatPartActivity.class));
        waitFor("the group in 消息", () -> texts(hub).contains("散伙群" + tag));
        clickRow(hub, "散伙群" + tag);
        ChatActivity room = launchStarted(ChatActivity.class);
        // ic_jilu opens the group's detail page, and bt_chat_action_2 there leaves the group.
        room.findViewById(R.id.ic_jilu).performClick();
        ChatGroupDetailActivity detail = launchStarted(ChatGroupDetailActivity.class);
        detail.findViewById(R.id.bt_chat_action_2).performClick();
        // The detail page must close, and the hub kept underneath must drop the group from its
        // message list.
        waitFor("the group gone from 消息", () -> detail.isFinishing() && !texts(hub).contains("散伙群" + tag));
    }

    @Test
    public void grabbingTheSameRedEnvelopeTwiceGetsItOnce() {
        String tag = tag();
        Account sender = register("土豪" + tag);
        Account grabber = register("手快" + tag);
        // An envelope of amount 1 split into 2 shares; the grabber's share is asserted below as
        // 0.50.
        JsonObject sent = call(sender, "app/chat/redEnvelope/send", "chatRoomId", "1", "amount", "1", "count", "2")
                .getAsJsonObject("data");
        int envelopeId = sent.getAsJsonObject("sendRedEnvelope").get("redEnvelopeId").getAsInt();

        signIn(grabber);
        ChatActivity room = openRoom(1, 1, "彩民交流大厅");
        ChatMessageAdapter adapter = adapter(room);
        // envelopeRow is null until the row is bound on screen, so the wait covers both the
        // message's arrival and its layout.
        waitFor("the envelope", () -> envelopeRow(room, adapter, envelopeId) != null);

        // first grab: 开 → the detail page
        envelopeRow(room, adapter, envelopeId).findViewById(R.id.ll_chat_envelope).performClick();
        idle();
        // iv_kai is the open button of the envelope view shown by the tap on the row.
        room.findViewById(R.id.iv_kai).performClick();
        // A successful grab is recognised by the next started activity being the envelope details
        // page.
        waitFor("the grab", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && DetailsRedEnvelopeActivity.class.getName().equals(next.getComponent().getClassName());
        });
        DetailsRedEnvelopeActivity details = launchStarted(DetailsRedEnvelopeActivity.class);
        waitFor("the detail", () -> texts(details).contains("手快" + tag));
        assertTrue(texts(details).contains("0.50元"));
        idleFor(800);

        // second grab of the same envelope: the empty-envelope dialog, nothing more
        envelopeRow(room, adapter, envelopeId).findViewById(R.id.ll_chat_envelope).performClick();
        idleFor(300);
        // The second tap on the same row shows the open button again; the last visible iv_kai
        // under the room's window is the one clicked.
        List<View> kai = views(room.getWindow().getDecorView(), R.id.iv_kai);
        kai.get(kai.size() - 1).performClick();
        // Refusal means a showing dialog that offers the claim details and no second details page.
        waitFor("the refusal", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains("查看领取详情");
        });
        JsonObject detail = call(grabber, "app/chat/redEnvelope/detail", "chatRoomId", "1",
                "redEnvelopeId", String.valueOf(envelopeId)).getAsJsonObject("data");
        // The server side confirms one claim only: one entry in the detail list, 0.50 as the
        // grabber's amount and a single record of type 1.
        assertEquals(1, detail.getAsJsonArray("list").size());
        assertEquals("0.50", detail.get("myAmount").getAsString());
        JsonObject mine = call(grabber, "app/chat/redEnvelope/record", "type", "1").getAsJsonObject("data");
        assertEquals(1, mine.getAsJsonArray("list").size());
    }

    // ---- helpers ----

    /**
     * The member search of a new group of the seed user, signed in as that user, with twelve users
     * named prefix + "号" + 0 to 11 in the stand-in.
     */
    private ChatSearchMemberActivity memberSearchAmongTwelve(String prefix) {
        // The group id is put into the intent, so the search screen invites into this new group.
        Account owner = login("13800138000", "abc123");
        int groupId = call(owner, "app/chat/group/create", "name", prefix + "群").getAsJsonObject("data").get("chatRoomId").getAsInt();
        // The twelve users are added under the store's monitor, the same lock GalleryTest.signIn
        // holds around its store writes.
        synchronized (backend.store()) {
            for (int i = 0; i < 12; i++) {
                Store.User u = new Store.User();
                u.nickname = prefix + "号" + i;
                backend.store().addUser(u);
            }
        }
        signIn(owner);
        return launch(ChatSearchMemberActivity.class,
                new Intent(app, ChatSearchMemberActivity.class).putExtra("chat_room_id", groupId));
    }

    /** The back key pressed and released on the screen. */
    private static void back(android.app.Activity activity) {
        // A full press-and-release pair is dispatched, since back handling can act on the key up.
        // idle() then runs the work this posts.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static String tag() {
        // The last five digits of the clock followed by the counter, e.g. millis ending 12345 and
        // counter 7 give "123457".
        return String.valueOf(System.currentTimeMillis() % 100000) + SEQ.incrementAndGet();
    }

    /**
     * Package-visible so that other tests can call the API directly.
     */
    static JsonObject post(String path, String token, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // A null token means an unauthenticated call such as sendCode, regist or login.
        if (token != null) {
            form.add("token", token);
        }
        // Keys and values alternate; a trailing key with no value is dropped, since the loop needs
        // i + 1 inside the array.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(backend.apiUrl() + path).post(form.build()).build();
        // try-with-resources closes the response body after it has been read into a string.
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any reply whose code is not Json.SUCCESS fails the test, with the path and the whole
            // reply in the message.
            assertEquals(path + ": " + json, Json.SUCCESS, json.get("code").getAsInt());
            return json;
        } catch (IOException e) {
            // I/O failures become assertion errors, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static JsonObject call(Account a, String path, String... kv) {
        return post(path, a.token, kv);
    }

    private static Account account(JsonObject data) {
        Account a = new Account();
        a.userId = data.get("userId").getAsInt();
        a.token = data.get("token").getAsString();
        a.nickname = data.get("nickname").getAsString();
        return a;
    }

    private static Account register(String nickname) {
        // "136" followed by eight digits, zero-padded, e.g. a value of 42 gives 13600000042. The
        // counter keeps two calls in the same microsecond apart.
        String mobile = "136" + String.format("%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100000000);
        // The code has to be sent first: regist is given the code the backend last issued to that
        // number.
        post("app/auth/sendCode", null, "mobile", mobile, "type", "1");
        return account(post("app/auth/regist", null, "mobile", mobile, "password", "abc12345",
                "validateCode", backend.lastSmsCode(mobile), "nickname", nickname).getAsJsonObject("data"));
    }

    private static Account login(String mobile, String password) {
        return account(post("app/auth/login", null, "account", mobile, "type", "1", "password", password)
                .getAsJsonObject("data"));
    }

    /**
     * Stores the token and user id under the preference keys "token" and "user_id"; screens
     * launched after this act as that account.
     */
    private static void signIn(Account a) {
        SPUtils.getInstance().put("token", a.token);
        SPUtils.getInstance().put("user_id", a.userId);
    }

    /**
     * Opens a room directly with its id, room type and title, skipping the hub.
     */
    private ChatActivity openRoom(int id, int type, String name) {
        Intent intent = new Intent(app, ChatActivity.class).putExtra("chatId", id).putExtra("chatRoomType", type)
                .putExtra("chatName", name);
        return launch(ChatActivity.class, intent);
    }

    private static ChatMessageAdapter adapter(ChatActivity room) {
        return (ChatMessageAdapter) ((RecyclerView) room.findViewById(R.id.rv_colorlist)).getAdapter();
    }

    private static List<String> contents(ChatMessageAdapter adapter) {
        List<String> out = new java.util.ArrayList<>();
        for (ChatMessageListBean.ListBean bean : adapter.getData()) {
            out.add(bean.getContent());
        }
        return out;
    }

    private static long tagged(ChatMessageAdapter adapter, String tag) {
        // Counts messages ending in "条" plus the tag, e.g. "第20条123457" for tag 123457. Other
        // tests' messages and null contents (such as envelopes) are not counted.
        return contents(adapter).stream().filter(c -> c != null && c.endsWith("条" + tag)).count();
    }

    private static View envelopeRow(ChatActivity room, ChatMessageAdapter adapter, int envelopeId) {
        RecyclerView list = room.findViewById(R.id.rv_colorlist);
        List<ChatMessageListBean.ListBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ChatMessageListBean.ListBean.SendRedEnvelopeBean e = data.get(i).getSendRedEnvelope();
            if (e != null && e.getRedEnvelopeId() == envelopeId) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // A row that is not laid out has no view holder, so this returns null and waitFor
                // keeps polling.
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /**
     * True while a showing dialog carries the socket-connecting text; the hub test waits for this
     * to clear.
     */
    private static boolean loadingShown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("建立通讯连接中..")) {
                return true;
            }
        }
        return false;
    }

    private static List<View> views(View root, int id) {
        List<View> out = new java.util.ArrayList<>();
        collectViews(root, id, out);
        return out;
    }

    private static void collectViews(View view, int id, List<View> out) {
        // An invisible view is skipped together with its whole subtree, so views inside hidden
        // dialogs or panels are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectViews(g.getChildAt(i), id, out);
            }
        }
    }

    private static TextView textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Edit fields are skipped so that text typed into a search box never counts as a shown
        // row. contentEquals compares styled text by its characters.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = textView(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView child) that shows the text. */
    private static View rowOf(android.app.Activity activity, String text) {
        View view = textView(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, view);
        ViewParent parent = view.getParent();
        // Climbs until the parent is a RecyclerView, so the text must sit inside a list row; the
        // view returned is that row's item view.
        while (!(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = view.getParent();
        }
        return view;
    }

    private static void clickRow(android.app.Activity activity, String text) {
        rowOf(activity, text).performClick();
        // Idling lets the click's started-activity intent be recorded before the caller calls
        // launchStarted.
        idle();
    }
}
