/*
 * Checks the main screen against the stub backend: the splash start landing on Home with the
 * latest draw, Mine's profile and promotion counts, its dialogs and line picker, the bottom tabs,
 * and a forced update. Tests that need particular data write it into backend.store() under the
 * store's lock. The one that changes the shared version record puts it back in a finally block.
 * Dialogs are found through Robolectric's ShadowDialog lists and fragments through MainActivity's
 * fragment manager; the helpers return null or fail when the expected one isn't there.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.mvp.ui.activity.ContactCustomerServiceActivity;
import com.tornelia.tk365.mvp.ui.activity.CustomerServiceActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.SplashActivity;
import com.tornelia.tk365.mvp.ui.fragment.FindFragment;
import com.tornelia.tk365.mvp.ui.fragment.HomeFragment;
import com.tornelia.tk365.mvp.ui.fragment.MineFragment;
import com.tornelia.tk365.mvp.ui.fragment.amoy_market.AmoyMarketFragment;
import com.tornelia.tk365.mvp.ui.fragment.discountssum.DiscountsSumV2Fragment;
import com.tornelia.tk365.stub.server.DrawRoutes;
import com.tornelia.tk365.stub.server.MainScreenRoutes;
import com.tornelia.tk365.stub.server.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The main screen: the start on Home, Mine signed in, its line picker, the tabs, the forced update. */
public class MainScreenTest extends AppTest {

    /** The loading dialog is one static dialog: a request still open at a test's end leaves it up. */
    @After
    public void closeLoading() {
        // Without this, a loading dialog left by one test would still be showing in the next.
        DialogUtils.cancelDialogForLoading();
    }

    @Test
    public void startReachesHomeWithTheLatestDraw() {
        // The package's launch intent starts the splash the way the launcher would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = launch(SplashActivity.class, launch);
        // Advances the clock 1200 ms, after which MainActivity must already have been started.
        idleFor(1200);
        MainActivity main = launchStarted(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        assertTrue(home.isVisible());
        // The latest draw of the default lottery (2): the seeded one, or one a test run added since.
        DrawRoutes.Draw latest = DrawRoutes.draws(backend, 2).get(0);
        TextView period = main.findViewById(R.id.period);
        waitFor("the latest draw", () -> latest.period.equals(period.getText().toString()));
        // The seven ball views in order, each compared with its number padded to two digits, so 7
        // must read "07".
        int[] balls = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7};
        for (int i = 0; i < balls.length; i++) {
            assertEquals(String.format("%02d", latest.numbers.get(i)), ((TextView) main.findViewById(balls[i])).getText().toString());
        }
        assertTrue(texts(main).contains("澳门六合彩"));
        // The splash closes itself after handing over to MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInMineShowsTheProfile() {
        Store.User user = new Store.User();
        user.mobile = "13700001101";
        user.password = "abc123";
        user.nickname = "主页用户";
        user.moneyBalance = "56.00";
        String token;
        // The user, token and both invitees are written under the store's lock, so requests the
        // backend serves meanwhile see them together.
        synchronized (backend.store()) {
            backend.store().addUser(user);
            token = backend.store().issueToken(user);
            Store.User today = new Store.User();
            Store.User earlier = new Store.User();
            // Both invitees point at the new user, so its promotion counts come from them.
            today.inviterId = user.userId;
            earlier.inviterId = user.userId;
            backend.store().addUser(today);
            backend.store().addUser(earlier).createTime -= 40 * 86_400_000L; // invited in an earlier month
        }
        // With the token in SPUtils before launch, the app starts signed in as this user.
        SPUtils.getInstance().put("token", token);
        // isHome false opens on the Mine tab.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("isHome", false));
        MineFragment mine = fragment(main, MineFragment.class);
        assertTrue(mine.isVisible());
        TextView nickname = main.findViewById(R.id.tv_user_nick_name);
        waitFor("the profile", () -> "主页用户".equals(nickname.getText().toString()));
        assertEquals("56.00", ((TextView) main.findViewById(R.id.tvMoneyBalance)).getText().toString());
        assertEquals("ID号: " + user.userId, ((TextView) main.findViewById(R.id.tvShowIDNo)).getText().toString());
        assertEquals(user.inviteCode, ((TextView) main.findViewById(R.id.tv_invite_code)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.llNoLoginShowNoe).getVisibility());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_today_promotion)).getText().toString());
        // Both counts are 1. Today's invitee counts for both, while the one moved back 40 days
        // (3,456,000,000 ms) falls before the start of any month.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_month_promotion)).getText().toString());
    }

    @Test
    public void minesPromotionWithoutAProfileStartsNothing() {
        // The store never issued this token, so the profile request is refused.
        SPUtils.getInstance().put("token", "no-such-token");
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("isHome", false));
        waitFor("the refused profile", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.rl_wdtg).performClick();
        idle();
        // With no profile loaded, the promotion row only shows this toast and starts nothing.
        assertEquals("未获取到个人信息，请切换界面再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void twoQuickLotterySwitchTapsOnMineShowOneFilledDialog() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("isHome", false));
        MineFragment mine = fragment(main, MineFragment.class);
        View switcher = main.findViewById(R.id.title_meun);
        // The second tap follows a single idle, while the first tap's request may still be open.
        switcher.performClick();
        idle();
        switcher.performClick();
        waitFor("the lottery dialog", () -> mine.getChildFragmentManager().findFragmentByTag("LotteryDialogFragment") != null);
        idleFor(500); // the second list comes in
        // Exactly one child fragment means the two taps didn't stack two dialogs.
        assertEquals(1, mine.getChildFragmentManager().getFragments().size());
        Fragment dialog = mine.getChildFragmentManager().findFragmentByTag("LotteryDialogFragment");
        RecyclerView rows = dialog.getView().findViewById(R.id.mRecyclerView);
        assertTrue("the dialog lists the lotteries", rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void bannerAndWebVersionOpenTheirPages() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // The banner's first child is its ViewPager, whose children are the banner pages.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banners", () -> banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        // The banner starts a page with url and title extras, and the page at that url must carry
        // the same title in an h3.
        assertTrue(page(web.getStringExtra("url")).contains("<h3>" + web.getStringExtra("title") + "</h3>"));

        main.findViewById(R.id.cv_web_page).performClick();
        waitFor("网页版", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The web version passes its address as the intent's data, not as an extra.
        assertTrue(page(shadowOf(app).getNextStartedActivity().getDataString()).contains("<h3>网页版</h3>"));
    }

    private static String page(String url) throws Exception {
        // Fetches the page with a new client and blocks until it arrives; try-with-resources
        // closes the response after the body is read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    @Test
    public void tappingOnlineServiceInMinesContactListOpensIt() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("isHome", false));
        main.findViewById(R.id.tvZXKF).performClick();
        ContactCustomerServiceActivity contacts = launchStarted(ContactCustomerServiceActivity.class);
        RecyclerView rows = contacts.findViewById(R.id.recycler);
        // The backend is expected to list two contacts, with online service first.
        waitFor("the contacts", () -> rows.getChildCount() == 2);
        TextView online = rows.getChildAt(0).findViewById(R.id.tvName);
        assertEquals("在线客服", online.getText().toString());
        tap(online);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), opened.getComponent().getClassName());
        // The online service row passes its address in the url extra.
        assertEquals("about:blank", opened.getStringExtra("url"));
    }

    @Test
    public void linePickerSwitchesToTheChatLines() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("isHome", false));
        main.findViewById(R.id.ivXianLu).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The chat-lines list starts hidden. Tapping tvLTS shows it and hides the main line list.
        assertEquals(View.GONE, picker.findViewById(R.id.recyclerXianLuLts).getVisibility());
        picker.findViewById(R.id.tvLTS).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.recyclerXianLuLts).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.recyclerXianLu).getVisibility());
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity main = launch(MainActivity.class);
        // tabs and shown are parallel arrays: tapping tabs[i] must leave shown[i] as the only
        // fragment not hidden.
        int[] tabs = {R.id.rb_find, R.id.rbDiscountsActi, R.id.rbXuiBao, R.id.rb_mine, R.id.rb_home};
        Class<?>[] shown = {AmoyMarketFragment.class, FindFragment.class, DiscountsSumV2Fragment.class, MineFragment.class,
                HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) main.findViewById(tabs[i])).performClick();
            idle();
            for (Class<?> tab : shown) {
                // fragment throws if any of the five is missing, so all of them must already be
                // added after the first tap.
                Fragment f = fragment(main, tab.asSubclass(Fragment.class));
                assertEquals(tab.getSimpleName(), tab == shown[i], !f.isHidden());
            }
        }
    }

    @Test
    public void forcedUpdateKeepsItsDialog() {
        // The version record lives in the shared store. Changes here reach every later request, so
        // they are locked and undone afterwards.
        MainScreenRoutes.Version version = MainScreenRoutes.state(backend.store()).version;
        synchronized (backend.store()) {
            version.versionCode = 103;
            version.versionName = "1.0.3";
            version.force = 1;
        }
        try {
            MainActivity main = launch(MainActivity.class);
            // The app shows either the update dialog or, first, a WiFi prompt, so either one ends
            // the wait.
            waitFor("the update prompt", () -> updateDialog() != null || wifiPrompt() != null);
            if (updateDialog() == null) {
                // Not on WiFi: cancelling the prompt still leads to the forced update.
                wifiPrompt().findViewById(R.id.dialog_close_tv).performClick();
                idle();
            }
            Dialog update = updateDialog();
            assertNotNull(update);
            assertEquals("1.0.3", ((TextView) update.findViewById(R.id.tvVersionName)).getText().toString());
            // Cancelling a forced update leaves the dialog up and shows a toast instead of closing
            // anything.
            update.findViewById(R.id.dialog_cancel).performClick();
            idleFor(300);
            assertTrue("a forced update can't be dismissed", update.isShowing());
            assertEquals("当前版本已停用，请更新后使用", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
        } finally {
            // Puts back versionCode 102, "1.0.2" and no force even when an assertion failed, so
            // later tests don't meet a forced update.
            synchronized (backend.store()) {
                version.versionCode = 102;
                version.versionName = "1.0.2";
                version.force = 0;
            }
        }
    }

    private static Dialog updateDialog() {
        return shownWith(R.id.tvVersionName, R.id.dialog_cancel);
    }

    private static Dialog wifiPrompt() {
        return shownWith(R.id.dialog_message_content, R.id.dialog_close_tv);
    }

    /**
     * Returns the first showing dialog that holds both views. The two dialogs are told apart only
     * by these ids, and null means neither is up.
     */
    private static Dialog shownWith(int id1, int id2) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id1) != null && d.findViewById(id2) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * Returns the first added fragment that is an instance of type, subclasses included, or fails
     * the test with the class's name.
     */
    private static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
