/*
 * Drives the sign-up and sign-in screens as a user would. It types into fields, clicks views found
 * by their visible text, and completes the web slider check by calling the page's JavaScript
 * bridge directly. Each step waits on the stub backend (a recorded SMS code, a stored user) or on
 * a token appearing in SPUtils before it goes on. freshPhone supplies numbers the backend hasn't
 * seen, so registration and the unregistered-number refusal don't collide with seeded users or
 * earlier runs.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.tornelia.tk365.mvp.ui.activity.register.RegisterSetMessageActivity;
import com.tornelia.tk365.mvp.ui.activity.register.RegisterSetPasswordActivity;
import com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** Signing up through the three register screens, and signing in by password and by SMS. */
public class LoginTest extends AppTest {
    /**
     * Added to the time-derived digits and bumped on every call, so two calls within the same
     * microsecond still differ.
     */
    private static int serial;

    private static String freshPhone() {
        // Builds "1371" plus seven digits, eleven in all. With microseconds 123456789012 and
        // serial 0, the remainder mod 10,000,000 is 6789012, giving "13716789012"; "%07d" pads
        // smaller remainders, so 42 becomes "0000042".
        return "1371" + String.format("%07d", (System.nanoTime() / 1000 + serial++) % 10000000);
    }

    @Test
    public void registerThroughThreeScreensThenLogInWithThatPassword() throws Exception {
        String phone = freshPhone();
        RegisterV2Activity step1 = launch(RegisterV2Activity.class);
        type(step1, R.id.etPhone, phone);
        click(step1, "获取验证码");
        slider(step1);
        // The code is read from the backend's record, not from any screen, and only once the send
        // has reached it.
        waitFor("the register SMS", () -> backend.lastSmsCode(phone) != null);
        type(step1, R.id.etCode, backend.lastSmsCode(phone));
        click(step1, "下一步");
        // Passing the code check shows only as the next screen being started.
        waitFor("the code check", () -> shadowOf(app).peekNextStartedActivity() != null);

        RegisterSetPasswordActivity step2 = launchStarted(RegisterSetPasswordActivity.class);
        // A three-letter password fails the length rule before the two fields are compared, and
        // the first toast checks that.
        type(step2, R.id.etPassword, "abc");
        type(step2, R.id.etConfirmPassword, "abc");
        click(step2, "下一步");
        assertEquals("密码长度应为6-16位的数字或字母", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.etPassword, "secret88");
        type(step2, R.id.etConfirmPassword, "secret89");
        click(step2, "下一步");
        assertEquals("设置的密码不一致", ShadowToast.getTextOfLatestToast());
        // Only the confirmation is retyped; the password field still holds "secret88".
        type(step2, R.id.etConfirmPassword, "secret88");
        click(step2, "下一步");

        RegisterSetMessageActivity step3 = launchStarted(RegisterSetMessageActivity.class);
        type(step3, R.id.etNickname, "新用户");
        click(step3, "完成注册");
        // Finishing registration also goes through the slider, so the request is sent only after a
        // completed slide.
        slider(step3);
        waitFor("the registration", () -> !SPUtils.getInstance().getString("token").isEmpty());
        assertEquals(phone, SPUtils.getInstance().getString("phone"));
        assertEquals("新用户", SPUtils.getInstance().getString("user_name"));
        assertNotNull(backend.store().userByMobile(phone));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Without removing the token left by registration, the login wait below would pass at
        // once.
        SPUtils.getInstance().remove("token");
        LoginV2Activity login = launch(LoginV2Activity.class);
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPassword, "secret88");
        click(login, "登录");
        slider(login);
        waitFor("the login", () -> !SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("新用户", SPUtils.getInstance().getString("user_name"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginV2Activity login = launch(LoginV2Activity.class);
        type(login, R.id.etPhone, "13800138000");
        type(login, R.id.etPassword, "wrong-one");
        click(login, "登录");
        slider(login);
        // The toast carries the backend's message, and a refused login must store no token.
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void smsLoginWithTheIssuedCode() throws Exception {
        LoginV2Activity login = launch(LoginV2Activity.class);
        click(login, "验证码登录");
        assertTrue(texts(login).contains("手机号："));
        // Kept so the wait below passes only on a code newer than any that an earlier test sent to
        // this number; it may be null.
        String before = backend.lastSmsCode("13900139000");
        type(login, R.id.etPhone, "13900139000");
        click(login, "获取验证码");
        slider(login);
        waitFor("the login SMS", () -> backend.lastSmsCode("13900139000") != null
                && !backend.lastSmsCode("13900139000").equals(before));
        type(login, R.id.etCode, backend.lastSmsCode("13900139000"));
        click(login, "登录");
        slider(login);
        waitFor("the login", () -> !SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("13900139000", SPUtils.getInstance().getString("phone"));
        assertEquals("小明", SPUtils.getInstance().getString("user_name"));
    }

    @Test
    public void aRefusedSendGivesTheButtonBackForAnotherSend() throws Exception {
        LoginV2Activity login = launch(LoginV2Activity.class);
        click(login, "验证码登录");
        type(login, R.id.etPhone, freshPhone());
        click(login, "获取验证码");
        slider(login);
        waitFor("the refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The extra idle lets the screen re-enable the send button after the refusal toast.
        idle();
        TextView send = login.findViewById(R.id.btnSendCode);
        assertTrue(send.isEnabled());
        String before = backend.lastSmsCode("13900139000");
        type(login, R.id.etPhone, "13900139000");
        // After a refused send the button carries this other label, and click finds views only by
        // their text.
        click(login, "重新获取");
        slider(login);
        waitFor("the second send", () -> backend.lastSmsCode("13900139000") != null
                && !backend.lastSmsCode("13900139000").equals(before));
    }

    /**
     * Sets the text directly and then idles, so listeners that react to the change run before the
     * next step.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Clicks the visible view showing the text (the last one: buttons come after the title), as a user would. */
    private static void click(Activity activity, String text) {
        // Searches from the activity window's decor view. A missing text fails with every text on
        // screen listed.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        }
        view.performClick();
        idle();
    }

    /**
     * Searches depth-first. A hidden view hides its whole subtree, a matching child replaces its
     * parent, and a later child replaces an earlier one, so the last visible match in layout order
     * wins.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inChild = find(((ViewGroup) view).getChildAt(i), text);
                if (inChild != null) {
                    found = inChild;
                }
            }
        }
        return found;
    }

    /** The slider page is showing: it reports a completed slide to its bridge, as the page does. */
    static void slider(Activity activity) throws Exception {
        WebView webView = activity.findViewById(R.id.mWebView);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The slide is only simulated once the web view is shown and has loaded the bundled slider
        // page.
        assertEquals("file:///android_asset/verification_code.html", shadowOf(webView).getLastLoadedUrl());
        Object bridge = shadowOf(webView).getJavascriptInterface("jsBridge");
        // The bridge is reached by reflection, and setAccessible lets invoke go through even if
        // its class isn't public.
        Method getData = bridge.getClass().getMethod("getData", String.class);
        getData.setAccessible(true);
        // Each call gets a new ticket, built from the time in base 36 and nanoTime in hex, so no
        // two slides send the same one.
        String ticket = "slide-" + Long.toString(System.currentTimeMillis(), 36) + "-" + Long.toHexString(System.nanoTime());
        getData.invoke(bridge, "{\"ret\":0,\"ticket\":\"" + ticket + "\",\"randstr\":\"@a1b2\"}");
        // Idling lets the screen send the request that was waiting on the slide.
        idle();
    }
}
