/*
 * Exercises the market tab, the activity centre, VIP purchase, promotion and champion lists on a
 * tall Robolectric screen against the test backend. signIn creates a funded user and writes its
 * token and id into SPUtils. button, buttonText and countdown switch the centre's ViewPager to the
 * 日常 or 任务 page and search its laid-out rows by title, returning null or "" until the row shows.
 * find walks fragment trees depth first. Tests poll through waitFor and read backend state under
 * the store's lock.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.mvp.ui.activity.BindingAccountActivity;
import com.tornelia.tk365.mvp.ui.activity.HistoricalChampionActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.MyActivityCenterActivity;
import com.tornelia.tk365.mvp.ui.activity.me.CardPackActivity;
import com.tornelia.tk365.mvp.ui.activity.me.MyV2PromoteActivity;
import com.tornelia.tk365.mvp.ui.dialog.LotteryDialogFragment;
import com.tornelia.tk365.mvp.ui.fragment.ActivityListFragment;
import com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment;
import com.tornelia.tk365.mvp.ui.fragment.my_promote.MyV2PromoteFragment;
import com.tornelia.tk365.stub.server.MainScreenRoutes;
import com.tornelia.tk365.stub.server.MarketRoutes;
import com.tornelia.tk365.stub.server.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A tall screen, so that whole lists are laid out. */
@Config(qualifiers = "w400dp-h1600dp")
public class MarketTest extends AppTest {

    /** articleCount, liShiGuanJunArticleCount, maxLotteryConsecutiveCount of the seed, per lottery type. */
    private static final String[][] INDEX = {{}, {"4", "1", "2"}, {"2", "0", "0"}};

    /** The loading dialog is one static dialog: a request still open at a test's end leaves it up. */
    @After
    public void closeLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Test
    public void marketTabShowsIndexAndSwitchingLotteryReloadsIt() {
        int before = AppConstants.lotteryType;
        try {
            MainActivity main = launch(MainActivity.class);
            main.findViewById(R.id.rb_find).performClick();
            AmoyMarketFragment market = find(main, AmoyMarketFragment.class);
            // Whichever type is current becomes from, and the other becomes to. For example, type
            // 2 gives from 2 and to 1, so INDEX[2] is expected first and INDEX[1] after the
            // switch; any type other than 1 counts as 2.
            int from = AppConstants.lotteryType == 1 ? 1 : 2;
            int to = from == 1 ? 2 : 1;
            // Both the index counts and the rule notice must be on screen before the dialog is
            // opened.
            waitFor("the market index", () -> shows(market.getView(), INDEX[from])
                    && texts(market.getView()).contains("六合市场卖料需遵守平台规则，虚假宣传将被封号处理。"));

            // The title bar's right view opens the lottery dialog, which is then found as a child
            // fragment of the market.
            titleBar(market).getRightView().performClick();
            waitFor("the lottery dialog", () -> find(market, LotteryDialogFragment.class) != null
                    && find(market, LotteryDialogFragment.class).getView() != null);
            RecyclerView rows = find(market, LotteryDialogFragment.class).getView().findViewById(R.id.mRecyclerView);
            // The dialog must list four lotteries. The rows are laid out explicitly so that
            // getChildAt sees them.
            waitFor("the lottery rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
            layout(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i), bg = row.findViewById(R.id.clLotteryBg);
                if (texts(row).contains(from == 1 ? "港彩" : "澳彩")) {
                    // the current lottery: its white name and time on the green row
                    assertEquals(0xFF19B94E, ((ColorDrawable) bg.getBackground()).getColor());
                    // Equal text lists for the row and clLotteryBg mean every text of the current
                    // row sits inside the green background.
                    assertEquals(texts(row), texts(bg));
                }
            }
            String name = to == 1 ? "港彩" : "澳彩";
            for (int i = 0; i < rows.getChildCount(); i++) {
                // Each row whose texts contain the target name is clicked, which switches the
                // lottery.
                if (texts(rows.getChildAt(i)).contains(name)) rows.getChildAt(i).performClick();
            }
            waitFor("the index of " + name, () -> shows(market.getView(), INDEX[to]));
            assertEquals(to, AppConstants.lotteryType);
            // The switch must show in three places: the index counts, the global lotteryType and
            // the title bar's right text.
            assertEquals(name, titleBar(market).getRightView().getText().toString());
        } finally {
            // The lottery type is app-wide: the next test starts from the same one.
            AppConstants.lotteryType = before;
        }
    }

    @Test
    public void buyingVipPaysFromTheBalanceOrShowsTheRefusal() {
        // The second argument is the starting balance: 130.00 pays for the 100 package and leaves
        // 30.00.
        Store.User rich = signIn("13700000101", "130.00");
        MyActivityCenterActivity center = launch(MyActivityCenterActivity.class);
        buyVip(center, R.id.tvBuyVip100);
        // vip reads the VIP level of the user's profile in the backend state, which must become 1
        // once the purchase is booked.
        waitFor("the purchase", () -> vip(rich) == 1);
        assertEquals("30.00", rich.moneyBalance);
        // The list reloads: the VIP task is done.
        waitFor("the VIP task done", () -> texts(center).contains("已开通"));
        // VIP 100 comes with a rename card: Mine's card pack counts it.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.rl_kabao).performClick();
        waitFor("the card pack", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(texts(launchStarted(CardPackActivity.class)).contains("数量：2"));

        // A second user with 5.00 tries the 10 package. The refusal text must show, and neither
        // the VIP level nor the balance may change.
        Store.User poor = signIn("13700000102", "5.00");
        MyActivityCenterActivity center2 = launch(MyActivityCenterActivity.class);
        buyVip(center2, R.id.tvBuyVip10);
        waitFor("the refusal", () -> texts(center2).contains("余额不足，请先充值"));
        assertEquals(0, vip(poor));
        assertEquals("5.00", poor.moneyBalance);
    }

    @Test
    public void taskRowsFollowSigningInAndBindingAnAccount() {
        MyActivityCenterActivity guest = launch(MyActivityCenterActivity.class);
        // Without a token, the 任务 page still lists the VIP row and offers the purchase.
        waitFor("the VIP row of a guest", () -> "开通VIP".equals(buttonText(guest, 2, "开通VIP")));

        signIn("13700000105", "0.00");
        MyActivityCenterActivity center = launch(MyActivityCenterActivity.class);
        // A signed-in user with no bound account sees the bind task as 去完成. Binding cg105 and
        // relaunching must turn it into 领取奖励.
        waitFor("the bind task to do", () -> "去完成".equals(buttonText(center, 2, "绑定账户")));
        button(center, 2, "绑定账户").performClick();
        BindingAccountActivity bind = launchStarted(BindingAccountActivity.class);
        ((EditText) bind.findViewById(R.id.etInput)).setText("cg105");
        bind.findViewById(R.id.tvAction).performClick();
        // The bind screen finishing marks the binding as saved; a fresh centre is then launched so
        // the rows reload.
        waitFor("the binding", bind::isFinishing);
        MyActivityCenterActivity after = launch(MyActivityCenterActivity.class);
        waitFor("the bind reward claimable", () -> "领取奖励".equals(buttonText(after, 2, "绑定账户")));
    }

    @Test
    public void minesActivityBadgeCountsTheRewardsWaitingToBeClaimed() {
        signIn("13700000107", "0.00");
        String token = SPUtils.getInstance().getString("token");
        // the sign-in and 注册有礼 claimed first: nothing else waits
        ChatTest.post("app/activity/handle", token, "activityId", "2", "status", "1");
        ChatTest.post("app/activity/handle", token, "activityId", "4", "status", "3");
        ChatTest.post("app/my/platform/bind", token, "platformAccountNo", "cg107");
        // The main screen is built through an ActivityController so it can be paused and resumed
        // later, the step after which the badge must be gone.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_mine).performClick();
        idle();
        TextView badge = main.get().findViewById(R.id.tv_activity_count);
        // The badge must be shown and read 1, the one reward waiting.
        waitFor("the badge", () -> badge.isShown() && "1".equals(badge.getText().toString()));

        MyActivityCenterActivity center = launch(MyActivityCenterActivity.class);
        waitFor("the bind reward", () -> "领取奖励".equals(buttonText(center, 2, "绑定账户")));
        button(center, 2, "绑定账户").performClick();
        waitFor("the reward claimed", () -> "已领取".equals(buttonText(center, 2, "绑定账户")));
        // The test relies on pausing and resuming the main screen to refresh the badge after the
        // claim.
        main.pause().resume();
        waitFor("the badge gone", () -> !badge.isShown());
    }

    @Test
    public void activityCountdownsGoOnAcrossRebindsAndEndQuietlyWhenTheCentreGoes() {
        ActivityController<MyActivityCenterActivity> center = Robolectric.buildActivity(MyActivityCenterActivity.class).setup();
        waitFor("the countdown banner", () -> texts(center.get()).contains("每日红包 限时领取"));
        // The row is looked up first so that countdown never dereferences a missing button.
        waitFor("the row's countdown", () -> button(center.get(), 1, "每日助力") != null && countdown(center.get()).isShown());
        String first = countdown(center.get()).getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String ticked = countdown(center.get()).getText().toString();
        // After two seconds of main-looper time the label must have changed, which shows the timer
        // ticks.
        assertNotEquals(first, ticked);
        RecyclerView rows = (RecyclerView) button(center.get(), 1, "每日助力").getParent().getParent();
        // notifyDataSetChanged rebinds the rows. The label read right after must still show the
        // last tick, not a restarted count.
        rows.getAdapter().notifyDataSetChanged();
        TextView shown = countdown(center.get());
        assertEquals("a rebound row goes on counting", ticked, shown.getText().toString());
        // Destroying the centre must stop its timers: two more seconds of looper time leave the
        // label unchanged.
        center.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("the countdown stops with the centre", ticked, shown.getText().toString());
        // past the seeded hour of the banner's countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
    }

    @Test
    public void dailySignInIsClaimableAgainOnALaterDay() {
        Store.User user = signIn("13700000106", "0.00");
        MyActivityCenterActivity center = launch(MyActivityCenterActivity.class);
        waitFor("the sign-in", () -> "领取奖励".equals(buttonText(center, 1, "每日签到")));
        button(center, 1, "每日签到").performClick();
        waitFor("the sign-in claimed", () -> "已领取".equals(buttonText(center, 1, "每日签到")));
        synchronized (backend.store()) {
            // Every claim date of the user is moved to yesterday under the store's lock, so the
            // next centre sees the sign-in as claimed on an earlier day.
            MarketRoutes.state(backend.store()).claimed.get(user.userId).replaceAll((id, day) -> LocalDate.now().minusDays(1).toString());
        }
        MyActivityCenterActivity nextDay = launch(MyActivityCenterActivity.class);
        waitFor("the sign-in of the next day", () -> "领取奖励".equals(buttonText(nextDay, 1, "每日签到")));
    }

    @Test
    public void registeringWithAnInviteCodeShowsInTheInvitersPromotionList() throws Exception {
        Store.User inviter = signIn("13700000103", "0.00");
        String mobile = "13700000104";
        // Registration goes straight to the API. sendCode with type 1 comes first, and its code is
        // read back through lastSmsCode for regist, together with the inviter's code.
        post("app/auth/sendCode", "mobile", mobile, "type", "1");
        post("app/auth/regist", "mobile", mobile, "password", "abc12345", "validateCode", backend.lastSmsCode(mobile),
                "nickname", "新朋友104", "inviteCode", inviter.inviteCode);

        MyV2PromoteActivity promote = launch(MyV2PromoteActivity.class);
        // today, this month, valid this month; then the first-level customers
        List<String> stats = List.of("1", "今日推广", "1", "本月推广", "0", "本月有效推广");
        waitFor("the promotion list", () -> {
            MyV2PromoteFragment first = find(promote, MyV2PromoteFragment.class);
            if (first == null || first.getView() == null) return false;
            List<String> texts = texts(first.getView());
            // The new user must appear as 已注册, and the first six texts must equal stats in order,
            // so the valid count of 0 is checked too.
            return texts.contains("新朋友104") && texts.contains("已注册") && texts.subList(0, 6).equals(stats);
        });
        ViewPager pager = promote.findViewById(R.id.mViewPager);
        ArrayList<View> tab = new ArrayList<>();
        promote.findViewById(R.id.mSlidingTabLayout).findViewsWithText(tab, "二级拉新客户", View.FIND_VIEWS_WITH_TEXT);
        ((View) tab.get(0).getParent()).performClick();
        idle();
        // The click goes to the parent of the 二级拉新客户 text, after which the pager must show item 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void historicalChampionRowsAlternateTheirColour() {
        HistoricalChampionActivity champions = launch(HistoricalChampionActivity.class);
        RecyclerView rows = champions.findViewById(R.id.recycler);
        // Positions 0 and 1 need bound view holders, which the tall screen provides.
        waitFor("the champions", () -> rows.getAdapter().getItemCount() > 1 && rows.findViewHolderForAdapterPosition(1) != null);
        int[] colours = {app.getColor(R.color.white), app.getColor(R.color.bg)};
        for (int i = 0; i < 2; i++) {
            // Row 0 must be white and row 1 the bg colour, the first two steps of the alternation.
            assertEquals(colours[i], ((ColorDrawable) rows.findViewHolderForAdapterPosition(i).itemView.getBackground()).getColor());
        }
    }

    // ---- helpers ----

    /** A fresh user with the balance, signed in as the login screen leaves it (token in SPUtils). */
    private Store.User signIn(String mobile, String balance) {
        Store store = backend.store();
        // Adding the user, issuing its token and writing both SPUtils entries happen under the
        // store's lock as one step.
        synchronized (store) {
            Store.User u = new Store.User();
            u.mobile = mobile;
            u.password = "abc123";
            // The nickname takes the mobile from index 7 on; for example, 13700000101 gives
            // 用户0101.
            u.nickname = "用户" + mobile.substring(7);
            u.moneyBalance = balance;
            store.addUser(u);
            SPUtils.getInstance().put("token", store.issueToken(u));
            SPUtils.getInstance().put("user_id", u.userId);
            return u;
        }
    }

    private static int vip(Store.User u) {
        synchronized (backend.store()) {
            // The VIP level is read under the store's lock from the profile that MainScreenRoutes
            // keeps for the user.
            return MainScreenRoutes.state(backend.store()).profile(u.userId).vip;
        }
    }

    /** 任务活动 → the 开通VIP row's button → the VIP package (its button id) in the dialog. */
    private void buyVip(MyActivityCenterActivity center, int vipButton) {
        waitFor("the VIP row", () -> button(center, 2, "开通VIP") != null);
        button(center, 2, "开通VIP").performClick();
        idle();
        // The VIP packages sit in the latest dialog, so the package button is looked up there
        // after the row's button has opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(vipButton).performClick();
        idle();
    }

    /** The button of the activity row with the title, on the page of the type (1 日常, 2 任务); null before it shows. */
    private static TextView button(MyActivityCenterActivity center, int type, String title) {
        ActivityListFragment list = null;
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            // When several fragments match the type, the last one in the manager's list is used.
            if (f instanceof ActivityListFragment && ((ActivityListFragment) f).getType() == type) list = (ActivityListFragment) f;
        }
        ((ViewPager) center.findViewById(R.id.viewPager)).setCurrentItem(type - 1);
        // After the pager is switched to item type − 1 (so 日常 is 0 and 任务 is 1), idling lets that
        // page create its view before its rows are read.
        idle();
        RecyclerView rows = list.getView().findViewById(R.id.recycler);
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row matches when one of its texts equals the title, and that row's btnActivity is
            // returned.
            if (texts(rows.getChildAt(i)).contains(title)) return rows.getChildAt(i).findViewById(R.id.btnActivity);
        }
        return null;
    }

    /** The countdown of the daily 每日助力 row. */
    private static TextView countdown(MyActivityCenterActivity center) {
        return ((View) button(center, 1, "每日助力").getParent()).findViewById(R.id.tvActivityCountdown);
    }

    private static String buttonText(MyActivityCenterActivity center, int type, String title) {
        TextView button = button(center, type, title);
        // Returning an empty string for a missing row lets the waits compare with equals before
        // the row shows.
        return button == null ? "" : button.getText().toString();
    }

    private static boolean shows(View root, String[] values) {
        // A view not yet created counts as not showing, so waits can poll before the fragment has
        // built its view.
        if (root == null) return false;
        List<String> texts = texts(root);
        for (String v : values) {
            if (!texts.contains(v)) return false;
        }
        return true;
    }

    private static com.hjq.bar.TitleBar titleBar(AmoyMarketFragment market) {
        return market.getView().findViewById(R.id.mTitleBar);
    }

    private static void layout(View view) {
        // Exact 1080×1920 specs force a full measure and layout, so a RecyclerView creates its
        // child views without a real window pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(Fragment parent, Class<F> type) {
        return find(parent.getChildFragmentManager().getFragments(), type);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return (F) f;
            // Children are searched depth first, and only for added fragments, because a fragment
            // not yet attached has no child manager to read.
            F child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** A form post to the stand-in, as another phone would send it. */
    private static void post(String path, String... fields) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Fields pair up as name then value; an odd last field is dropped, so five fields send two
        // pairs.
        for (int i = 0; i + 1 < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(backend.apiUrl() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            // Any response body without "code":10000 fails the test, with the body as the message.
            assertTrue(text, text.contains("\"code\":10000"));
        }
    }
}
