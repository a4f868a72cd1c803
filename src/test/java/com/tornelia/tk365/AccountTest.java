/*
 * Drives the app's account screens under Robolectric against the backend inherited from AppTest,
 * signing users straight into its store and setting the token in SPUtils instead of logging in
 * through the UI. Each test creates its own user with a fresh username and phone, so tests sharing
 * the store do not collide. Screens are operated through the small view-tree helpers at the end:
 * type sets an EditText and idles, click finds visible text and taps its clickable ancestor, and
 * payPassword fills the latest dialog. waitFor, launch, launchStarted, idle, dragUpUntil and
 * pullDownUntil are inherited from AppTest.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.ui.activity.MineAccountActivity;
import com.tornelia.tk365.mvp.ui.activity.NewAmountTransferActivity;
import com.tornelia.tk365.mvp.ui.activity.NoticeListActivity;
import com.tornelia.tk365.mvp.ui.activity.RechargeRecordActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingBindPhoneActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingUpadtePhoneActivity;
import com.tornelia.tk365.mvp.ui.activity.SettingUpdaptePassActivity;
import com.tornelia.tk365.mvp.ui.activity.WithdrawalOptionActivity;
import com.tornelia.tk365.mvp.ui.activity.bind.BindOptionActivity;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.tk365.mvp.ui.activity.withdraw.WithdrawOptionDetailsActivity;
import com.tornelia.tk365.stub.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account's password, phone binding and withdrawal against the stand-in; its record lists' pages. */
public class AccountTest extends AppTest {
    /**
     * Bumped on every use, so names and phones made within the same clock reading still differ.
     */
    private static int serial;

    /** A user of the stand-in, signed in on the app. */
    private static Store.User signedIn(String mobile, String password, String balance, String payPassword) {
        // A null payPassword leaves the user without a pay password; a null mobile stores an empty
        // phone in SPUtils.
        Store.User u = new Store.User();
        u.mobile = mobile;
        // Prefix, then the low eight digits of nanoTime, then serial, which keeps usernames
        // distinct across calls and runs.
        u.username = "acc" + System.nanoTime() % 100000000 + serial++;
        u.password = password;
        u.nickname = "账户测试";
        u.moneyBalance = balance;
        u.transPassword = payPassword;
        backend.store().addUser(u);
        // The screens read the token and phone from SPUtils, so storing them here counts as
        // signing in.
        SPUtils.getInstance().put("token", backend.store().issueToken(u));
        SPUtils.getInstance().put("phone", mobile == null ? "" : mobile);
        return u;
    }

    private static String freshPhone() {
        // Seven digits from microseconds plus serial, zero-padded after a fixed four-digit prefix,
        // always giving eleven digits; %07d keeps that length when the remainder is small, e.g. 42
        // becomes 0000042.
        return "1362" + String.format("%07d", (System.nanoTime() / 1000 + serial++) % 10000000);
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneIsRefused() throws Exception {
        String phone = freshPhone();
        signedIn(phone, "oldpass1", "0.00", null);
        SettingActivity setting = launch(SettingActivity.class, new Intent(app, SettingActivity.class)
                .putExtra("user_name", "账户测试").putExtra("changeNicknameCount", "1"));
        click(setting, "修改密码");
        // launchStarted brings up the activity that the settings click just started.
        SettingUpdaptePassActivity pass = launchStarted(SettingUpdaptePassActivity.class);
        type(pass, R.id.old_pass, "oldpass1");
        type(pass, R.id.new_pass, "newpass2");
        type(pass, R.id.next_new_pass, "newpass2");
        pass.findViewById(R.id.commit).performClick();
        // A successful change ends with the token cleared, which is waited for before checking the
        // toast and the jump to login.
        waitFor("the password change", () -> SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginV2Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        LoginV2Activity login = launch(LoginV2Activity.class);
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPassword, "oldpass1");
        click(login, "登录");
        // Each login attempt must also pass the slider check, which LoginTest.slider completes.
        LoginTest.slider(login);
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must not have stored any token.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        type(login, R.id.etPassword, "newpass2");
        click(login, "登录");
        LoginTest.slider(login);
        waitFor("the login", () -> !SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void bindPhoneWithTheStandInsSmsCode() throws Exception {
        Store.User u = signedIn(null, "nophone1", "0.00", null);
        String phone = freshPhone();
        SettingBindPhoneActivity bind = launch(SettingBindPhoneActivity.class);
        type(bind, R.id.phone, phone);
        bind.findViewById(R.id.get_code).performClick();
        idle();
        LoginTest.slider(bind);
        // The backend records the SMS codes it sends, so the test reads the code from there
        // instead of a phone.
        waitFor("the bind SMS", () -> backend.lastSmsCode(phone) != null);
        type(bind, R.id.ed_old_code, backend.lastSmsCode(phone));
        type(bind, R.id.next_pass, "bound123");
        type(bind, R.id.et_next_pass, "bound123");
        bind.findViewById(R.id.save).performClick();
        // Binding is done once SPUtils holds the new phone; the store's user must then carry that
        // phone and the password chosen in the form.
        waitFor("the binding", () -> phone.equals(SPUtils.getInstance().getString("phone")));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, u.mobile);
        assertEquals("bound123", u.password);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void withdrawalPastTheBalanceIsRefusedAndAValidOneIsRecorded() throws Exception {
        Store.User u = signedIn(freshPhone(), "money123", "100.00", "246810");
        WithdrawalOptionActivity options = launch(WithdrawalOptionActivity.class);
        waitFor("the options", () -> texts(options).contains("USDT钱包"));
        click(options, "USDT钱包");
        BindOptionActivity bind = launchStarted(BindOptionActivity.class);
        type(bind, R.id.etWalletAddress, "TQ7wallet0001");
        click(bind, "确认绑定");
        // The wrong pay password goes first, to show it is refused before the right one binds the
        // wallet.
        payPassword("135790");
        waitFor("the wrong pay password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        click(bind, "确认绑定");
        payPassword("246810");
        waitFor("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        WithdrawalOptionActivity again = launch(WithdrawalOptionActivity.class);
        waitFor("the bound option", () -> texts(again).contains("TQ7wallet0001"));
        click(again, "USDT钱包");
        WithdrawOptionDetailsActivity withdraw = launchStarted(WithdrawOptionDetailsActivity.class);
        assertTrue(texts(withdraw).contains("TQ7wallet0001"));
        // 150 exceeds the 100.00 balance, so it must be refused and leave the balance untouched.
        type(withdraw, R.id.etInputMonry, "150");
        click(withdraw, "确认提现");
        payPassword("246810");
        waitFor("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", u.moneyBalance);
        type(withdraw, R.id.etInputMonry, "30.5");
        click(withdraw, "确认提现");
        payPassword("246810");
        waitFor("the withdrawal", () -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100.00 minus 30.5 leaves 69.50, stored with two decimals.
        assertEquals("69.50", u.moneyBalance);

        RechargeRecordActivity records = launch(RechargeRecordActivity.class,
                new Intent(app, RechargeRecordActivity.class).putExtra("recordType", 2));
        // The record line shows the amount with two decimals and its pending status, matched here
        // by prefix.
        waitFor("the record", () -> texts(records).stream().anyMatch(t -> t.startsWith("USDT钱包提现  -30.50元  审核中")));
        assertTrue(texts(records).contains("提现记录"));
    }

    @Test
    public void accountAndWithdrawRecordsLoadTheirNextPagesByDraggingUp() {
        signedIn(freshPhone(), "pages123", "100.00", "246810");
        String token = SPUtils.getInstance().getString("token");
        // Data is created through direct HTTP posts rather than the UI: one bound wallet, then 27
        // transfers of 0.5 and 55 withdrawals of 1, together 68.5, which stays under the 100.00
        // balance.
        ChatTest.post("app/my/wallet/bind", token, "code", "USDT", "walletAddress", "TQ7pages", "transPassword", "246810");
        for (int i = 0; i < 55; i++) {
            // Transfers stop at 27 while withdrawals continue to 55.
            if (i < 27) {
                ChatTest.post("app/my/amountTransfer/submit", token, "type", "1", "amount", "0.5");
            }
            ChatTest.post("app/my/withdraw/submit", token, "accountType", "USDT", "amount", "1", "transPassword", "246810");
        }
        MineAccountActivity account = launch(MineAccountActivity.class, new Intent(app, MineAccountActivity.class)
                .putExtra("platformName", "游戏平台").putExtra("exchangeMinAmount", "10").putExtra("exchangeRatio", "1"));
        RecyclerView records = account.findViewById(R.id.recycler);
        // The first account page holds 20 of the 27 records; dragging up must bring in the
        // remaining 7.
        waitFor("the first page", () -> records.getAdapter().getItemCount() == 20);
        dragUpUntil("all 27 records", account.findViewById(R.id.refreshLayout), () -> records.getAdapter().getItemCount() == 27);

        RechargeRecordActivity withdrawals = launch(RechargeRecordActivity.class,
                new Intent(app, RechargeRecordActivity.class).putExtra("recordType", 2));
        RecyclerView lines = withdrawals.findViewById(R.id.recycler);
        // Withdrawals come 50 to a page, so a drag up adds the last 5; after that a pull-down must
        // return to exactly 50 and another drag to 55, showing paging restarts correctly after a
        // refresh.
        waitFor("the first page", () -> lines.getAdapter().getItemCount() == 50);
        dragUpUntil("all 55 withdrawals", withdrawals.findViewById(R.id.refreshLayout), () -> lines.getAdapter().getItemCount() == 55);
        pullDownUntil("the first page again", withdrawals.findViewById(R.id.refreshLayout), () -> lines.getAdapter().getItemCount() == 50);
        dragUpUntil("the second page again", withdrawals.findViewById(R.id.refreshLayout), () -> lines.getAdapter().getItemCount() == 55);
    }

    @Test
    public void aPullDownOnEachRecordScreenReloadsItsFirstPage() {
        signedIn(freshPhone(), "pull1234", "100.00", "246810");
        String token = SPUtils.getInstance().getString("token");
        ChatTest.post("app/my/wallet/bind", token, "code", "USDT", "walletAddress", "TQ7pull", "transPassword", "246810");
        ChatTest.post("app/my/amountTransfer/submit", token, "type", "1", "amount", "0.5");
        MineAccountActivity account = launch(MineAccountActivity.class, new Intent(app, MineAccountActivity.class)
                .putExtra("platformName", "游戏平台").putExtra("exchangeMinAmount", "10").putExtra("exchangeRatio", "1"));
        RecyclerView records = account.findViewById(R.id.recycler);
        // One transfer exists at first; the second, posted after the screen loaded, may only
        // appear after a pull-down, which proves the refresh refetches.
        waitFor("the record", () -> records.getAdapter().getItemCount() == 1);
        ChatTest.post("app/my/amountTransfer/submit", token, "type", "1", "amount", "0.5");
        pullDownUntil("the new record", account.findViewById(R.id.refreshLayout), () -> records.getAdapter().getItemCount() == 2);

        RechargeRecordActivity withdrawals = launch(RechargeRecordActivity.class,
                new Intent(app, RechargeRecordActivity.class).putExtra("recordType", 2));
        // The empty text must show before any withdrawal exists.
        waitFor("no withdrawals", () -> texts(withdrawals).contains("暂无记录"));
        ChatTest.post("app/my/withdraw/submit", token, "accountType", "USDT", "amount", "1", "transPassword", "246810");
        pullDownUntil("the new withdrawal", withdrawals.findViewById(R.id.refreshLayout),
                () -> texts(withdrawals).stream().anyMatch(t -> t.startsWith("USDT钱包提现")));

        NoticeListActivity notices = launch(NoticeListActivity.class);
        RecyclerView rows = notices.findViewById(R.id.recycler);
        waitFor("the seed's two notices", () -> rows.getAdapter().getItemCount() == 2);
        // Notices come from the store's seed JSON, so one is appended directly and removed in
        // finally, leaving the original two for other tests.
        JsonArray seeded = backend.store().seed().getAsJsonArray("accountNotices");
        JsonObject added = new JsonObject();
        added.addProperty("title", "新到的通知");
        added.addProperty("content", "本月起提现手续费调整。");
        added.addProperty("startTime", "2026-12-01");
        added.addProperty("endTime", "2026-12-31");
        added.addProperty("statusName", "未结束");
        // Edited under the store's lock so the server side never reads the array mid-change.
        synchronized (backend.store()) {
            seeded.add(added);
        }
        try {
            pullDownUntil("the new notice", notices.findViewById(R.id.refreshLayout), () -> rows.getAdapter().getItemCount() == 3);
        } finally {
            synchronized (backend.store()) {
                seeded.remove(added);
            }
        }
    }

    @Test
    public void transferDialogIsWideAndMovesTheAmount() {
        Store.User u = signedIn(freshPhone(), "move1234", "50.00", null);
        NewAmountTransferActivity transfer = launch(NewAmountTransferActivity.class);
        waitFor("the balances", () -> texts(transfer).stream().anyMatch(t -> t.startsWith("账户余额：50.00元")));
        click(transfer, "转入平台");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.etInputMonry);
        // The amount field must span more than half the screen's width.
        assertTrue("an input as wide as its hint", amount.getWidth() > app.getResources().getDisplayMetrics().widthPixels / 2);
        amount.setText("20");
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        // Moving 20 out of 50.00 must leave 30.00 in the user's balance.
        waitFor("the transfer", () -> "30.00".equals(u.moneyBalance));
    }

    @Test
    public void changePhoneGivesTheNewNumbersButtonBackAfterGoingBack() throws Exception {
        String phone = freshPhone(), newPhone = freshPhone();
        signedIn(phone, "phone123", "0.00", null);
        SettingUpadtePhoneActivity change = launch(SettingUpadtePhoneActivity.class);
        change.findViewById(R.id.get_code).performClick();
        LoginTest.slider(change);
        waitFor("the current phone's SMS", () -> backend.lastSmsCode(phone) != null);
        type(change, R.id.ed_old_code, backend.lastSmsCode(phone));
        change.findViewById(R.id.next).performClick();
        waitFor("the new-number step", () -> change.findViewById(R.id.ll_new).getVisibility() == View.VISIBLE);
        type(change, R.id.new_phone, newPhone);
        change.findViewById(R.id.get_new_code).performClick();
        LoginTest.slider(change);
        waitFor("the new phone's SMS", () -> backend.lastSmsCode(newPhone) != null);
        // Going back from the new-number step and pressing next again must show the button with
        // its original label and clickable, not a running count-down.
        change.onBackPressed();
        change.findViewById(R.id.next).performClick();
        waitFor("the new-number step again", () -> change.findViewById(R.id.ll_new).getVisibility() == View.VISIBLE);
        TextView getNewCode = change.findViewById(R.id.get_new_code);
        assertEquals("获取验证码", getNewCode.getText().toString());
        assertTrue(getNewCode.isClickable());
    }

    @Test
    public void exchangeAmountTypedPastTwoDecimalsKeepsTheCursorAtTheEnd() {
        signedIn(freshPhone(), "cash1234", "100.00", "246810");
        MineAccountActivity account = launch(MineAccountActivity.class, new Intent(app, MineAccountActivity.class)
                .putExtra("platformName", "游戏平台").putExtra("platformAccountNo", "player01")
                .putExtra("exchangeMinAmount", "10").putExtra("exchangeRatio", "1").putExtra("isSetPassword", true));
        click(account, "兑换到平台账号");
        EditText amount = ShadowDialog.getLatestDialog().findViewById(R.id.etInputMonry);
        // Each character is inserted at the cursor as typing would, so the input filter sees
        // one-character edits; if the cursor jumped back after a refused digit, later digits would
        // land mid-text and the result would differ from 12.34.
        for (char c : "12.3456".toCharArray()) {
            amount.getText().insert(amount.getSelectionStart(), String.valueOf(c));
        }
        assertEquals("12.34", amount.getText().toString());
    }

    /** Types the pay password into SetPayPwdDialog and confirms it. */
    private static void payPassword(String password) {
        // The dialog must already be open; the first EditText in its tree receives the password.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        ((EditText) first(root, EditText.class)).setText(password);
        find(root, "确定").performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling lets watchers and posted work react to the new text before the next step.
        idle();
    }

    /** Clicks the last visible view showing the text (a screen's button comes after its title). */
    private static void click(Activity activity, String text) {
        // Children are searched last to first and depth-first, so the match that draws last is
        // returned.
        View view = findLast(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        }
        // A row of a list is clicked as a whole.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View findLast(View view, String text) {
        // A hidden view hides its whole subtree; nothing under it can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findLast(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // contentEquals compares characters, so styled or spanned text matches as well.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
    }

    /**
     * Unlike find and findLast, this ignores visibility; it returns the first instance of the
     * class in depth-first order.
     */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike findLast, a TextView is tested before its children, and the first match in child
     * order wins.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
