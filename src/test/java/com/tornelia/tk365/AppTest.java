/*
 * Base for the app's Robolectric tests. Before every test it starts one shared backend if none
 * exists, writes the app's shared-preferences file so its three line URLs point at that backend,
 * and resets the SPUtils singleton. It then lets the lazily loaded Application start, grants every
 * requested permission and registers the binders of two services for bindService; after every test
 * those services are destroyed. Static helpers drive the UI: they launch activities, pump the main
 * looper while answers arrive on other threads, dispatch taps and drags, and gather visible texts.
 */
package com.tornelia.tk365;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tornelia.tk365.app.service.BackService;
import com.tornelia.tk365.app.service.OpenLotteryService;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.stub.server.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for the app's tests and its start: one backend stand-in per sandbox, the
 * app's line preferences pointed at it before the Application starts (as a user's line choice
 * would be), then BaseApplication created from the manifest. Helpers run the main looper while
 * the app's network calls come back.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {
    /**
     * Static so that one backend outlives the per-test sandboxes. It is created on first use and
     * never stopped in this class.
     */
    protected static Backend backend;
    protected Application app;
    /**
     * Created in startApp and destroyed and set to null in stopServices, so each test gets fresh
     * service instances.
     */
    private ServiceController<OpenLotteryService> lotteryService;
    private ServiceController<BackService> chatService;

    @Before
    public void startApp() throws Exception {
        if (backend == null) {
            backend = Backend.start();
        }
        // Must run before RuntimeEnvironment.getApplication(). With lazy loading that call is what
        // creates the Application, which must find these preferences when it starts.
        writeLinePreferences();
        // The app's preferences singleton belongs to the previous test's Application.
        Field instance = SPUtils.class.getDeclaredField("sInstance");
        // Reflection sets the private static field to null. The name must match the field in
        // SPUtils, or getDeclaredField throws NoSuchFieldException and every test fails in setup.
        instance.setAccessible(true);
        instance.set(null, null);
        // With LazyApplication ON, this first call builds the Application from the manifest, after
        // the preferences file exists.
        app = RuntimeEnvironment.getApplication();
        // Grants exactly the permissions the manifest requests, so permission checks in the
        // screens pass.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        bindLotteryService();
        bindChatService();
    }

    /**
     * What the system does for MainActivity's and ChatActivity's bindService: OpenLotteryService is
     * created and its binder handed to their connection.
     */
    private void bindLotteryService() {
        // The service is only created, never started. Its onBind result is registered for the
        // component name, so every bindService for OpenLotteryService receives this same binder.
        lotteryService = Robolectric.buildService(OpenLotteryService.class).create();
        IBinder binder = lotteryService.get().onBind(new Intent(app, OpenLotteryService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenLotteryService.class), binder);
    }

    /** What the system does for ChatPartActivity's bindService: BackService (the chat socket). */
    private void bindChatService() {
        Intent intent = new Intent(app, BackService.class);
        chatService = Robolectric.buildService(BackService.class, intent).create();
        // The binder is matched against the intent the app binds with, not only against the
        // component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, BackService.class),
                chatService.get().onBind(intent));
    }

    @After
    public void stopServices() {
        if (lotteryService != null) {
            lotteryService.destroy();
            lotteryService = null;
        }
        if (chatService != null) {
            // BackService is unbound before it is destroyed, so its unbind callbacks also run.
            chatService.unbind().destroy();
            chatService = null;
        }
    }

    /** The keys of AppConstants.SIAN_LU_SELECT_VALUE, LTS_SELECT_VALUE and LOTTERY_SELECT_VALUE. */
    private void writeLinePreferences() throws IOException {
        // The data directory comes from Robolectric's temp directory under a name built from the
        // application id. The app must read shared_prefs from this same place for the URLs to take
        // effect.
        File dir = new File(RuntimeEnvironment.getTempDirectory().create(BuildConfig.APPLICATION_ID + "-dataDir").toFile(), "shared_prefs");
        dir.mkdirs();
        // Each key ends with the version code. With version code 12, for example, the first key is
        // SIANLUSELECTVALUE12, so a version bump changes every key the app looks up.
        int v = BuildConfig.VERSION_CODE;
        // The URLs go into the XML unescaped, so they must not contain characters such as & or <.
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "<string name=\"SIANLUSELECTVALUE" + v + "\">" + backend.apiUrl() + "</string>\n"
                + "<string name=\"LTSSELECTVALUE" + v + "\">" + backend.chatUrl() + "</string>\n"
                + "<string name=\"LOTTERYLTSSELECTVALUE" + v + "\">" + backend.lotteryUrl() + "</string>\n"
                + "</map>\n";
        // The file must be named SPUtils.SP_NAME plus .xml for the app's preferences to see these
        // entries. Any file left by an earlier test is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, SPUtils.SP_NAME + ".xml"))) {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
        }
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible. idle then runs the
        // work those callbacks posted to the main looper.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Launches the activity that the app last asked to start (the host's part of startActivity). */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A launchStarted(Class<A> expected) {
        // getNextStartedActivity removes the intent from the queue, so each recorded start can be
        // launched only once. The check fails on an empty queue or when the next start is a
        // different activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + expected.getSimpleName() + ", got " + intent);
        }
        return launch(expected, intent);
    }

    /** Drops the starts asked for so far, so that a check sees only those that follow. */
    protected void forgetStartedActivities() {
        // Each call removes one recorded start. The loop ends once the queue is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the screens started on their own
        }
    }

    protected static void idle() {
        // Runs only the tasks that are already due. Delayed tasks wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Waits at most 15 seconds of wall-clock time and polls every 20 ms. The condition is
        // tested after each idle, so it sees the main thread's latest state.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting, which leads to the timeout
                // failure below.
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs the main looper (and its delayed tasks) for the given time. */
    protected static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each turn advances the looper's clock by 20 ms and also sleeps 20 ms of real time,
            // so both delayed tasks and background threads make progress. For example,
            // idleFor(100) makes about five turns.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /** A finger's tap on the middle of the view (scrolled into sight), sent to its window as the system would. */
    protected static void tap(View view) {
        // With immediate set to true, scrolling parents bring the whole view into sight before its
        // position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch lands on the view's centre in window coordinates. For example, a 200x80 view
        // at (10, 300) is touched at (110, 340).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events go to the root view, so the hierarchy's own touch dispatch decides what is
        // hit. The up event is stamped 50 ms after the down.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click's posted work, and any quick network answer, land before the caller
        // checks.
        idleFor(100);
    }

    /** Drags up the list (each page it loads on the way comes in) until the condition holds. */
    protected static void dragUpUntil(String what, SmartRefreshLayout list, BooleanSupplier condition) {
        // Drags at most 40 times. The condition is tested before each drag, so no drag happens if
        // it already holds.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            dragUp(list);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("dragging up never brought " + what);
        }
    }

    /** Pulls the list down (scrolling back to its top on the way) until the condition holds. */
    protected static void pullDownUntil(String what, SmartRefreshLayout list, BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            drag(list, 1);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("pulling down never brought " + what);
        }
    }

    protected static void dragUp(SmartRefreshLayout list) {
        drag(list, -1);
    }

    /** A finger drawn over most of the list, up (-1) or down (1), and lifted; waits for the load it may start. */
    private static void drag(SmartRefreshLayout list, int direction) {
        // An upward drag starts at 90% of the height and a downward one at 10%, moving 8% of the
        // height per step. For a 1000-pixel list, an upward drag runs from 900 to 100.
        float x = list.getWidth() / 2f, y = list.getHeight() * (direction < 0 ? 0.9f : 0.1f), step = list.getHeight() * 0.08f;
        long t = SystemClock.uptimeMillis();
        for (int m = 0; m <= 11; m++) {
            // Twelve events are sent: a down, ten moves 100 ms apart, and an up. Math.min caps the
            // offset at 10 steps, so the up lands where the last move did.
            int action = m == 0 ? MotionEvent.ACTION_DOWN : m == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + m * 100, action, x, y + direction * Math.min(m, 10) * step, 0));
        }
        // RefreshState.None means neither a refresh nor a load-more is running. The drag therefore
        // returns only after any page it started has arrived.
        waitFor("the list to settle", () -> list.getState() == RefreshState.None);
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // A GONE or INVISIBLE view is skipped together with all its children. A view that is
        // covered or scrolled out of sight is still collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out. A TextView that is also a ViewGroup still has its children
            // walked.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
