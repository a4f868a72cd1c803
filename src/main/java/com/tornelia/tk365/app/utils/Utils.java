/*
 * Keeps the Application and a lazily built OkHttpClient as static state. Its helpers fall back to
 * that Application whenever they get a null Context. Betting adverts from getLoadIntentUrl need a
 * stored token and post a form through requestH5Url2 on OkHttp's thread. The reply is then parsed
 * on the main thread and its address opened with getIntentPurchaseOf, while other adverts open the
 * web screen directly. Screens are started by class-name strings, so renaming those activities
 * breaks these intents only at run time.
 */
package com.tornelia.tk365.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.tornelia.tk365.app.BaseApplication;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.mvp.model.bean.GCUrlBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App-wide helpers: the Application, sizes, versions, lottery names and ids, and opening game and
 * web pages. Screens that are not part of this class are started by their class name.
 */
public final class Utils {
    private static final String WEB_ACTIVITY = "com.tornelia.tk365.mvp.ui.activity.WebActivity";
    private static final String PURCHASE_WEB_ACTIVITY = "com.tornelia.tk365.mvp.ui.activity.PurchaseOfColourWebActivity";

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;
    private static OkHttpClient sClient;

    private Utils() {
    }

    /**
     * A null app is ignored, so an Application found earlier stays in place.
     */
    public static void init(Application app) {
        if (app != null) {
            sApp = app;
        }
    }

    /**
     * The Application. Before init it is BaseApplication's instance, or else the one the
     * framework has created (read through ActivityThread), so it also works in static initialisers
     * that run during startup.
     */
    public static Application getApp() {
        if (sApp != null) {
            return sApp;
        }
        // Whichever source succeeds first is cached in sApp, so later calls return at once.
        if (BaseApplication.getInstance() != null) {
            sApp = BaseApplication.getInstance();
            return sApp;
        }
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // currentApplication is a static method, hence invoke(null); a null or non-Application
            // result falls through to the exception below.
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                sApp = (Application) app;
                return sApp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any helper that is given a null Context ends here when no Application exists yet.
        throw new IllegalStateException("Application is not created yet");
    }

    private static Context orApp(Context context) {
        return context != null ? context : getApp();
    }

    public static int dp2px(Context context, int dp) {
        float density = orApp(context).getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 15 dp at density 1.5 is 22.5 + 0.5, which gives 23.
        return (int) (dp * density + 0.5f);
    }

    public static int getPixelByDp(Context context, int dp) {
        return dp2px(context, dp);
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenWidthAndHeight(Context context) {
        WindowManager wm = (WindowManager) orApp(context).getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // These metrics describe the app's usable display area, so the height can leave out system
        // bars.
        wm.getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** The installed versionCode; 0 if it cannot be read. */
    public static int getLocalVersion(Context context) {
        try {
            Context ctx = orApp(context);
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getLocalVersionName(Context context) {
        try {
            Context ctx = orApp(context);
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPhoneModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /** True when the device has a SIM card ready, i.e. it is a phone that can call and text. */
    public static boolean isPhoneCode() {
        TelephonyManager tm = (TelephonyManager) getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // Only a SIM in the ready state counts; absent, locked or unknown states give false.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            orApp(context).getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A toast in the middle of the screen. */
    public static void myShowToast(Context context, String msg) {
        Toast toast = Toast.makeText(orApp(context), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** The hour of day, 0-23. */
    public static int getDateHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /** A count-down field, two digits: 5 -> "05". */
    public static String getDownTime(long time) {
        // Only values below 10 get the zero, so 42 stays "42".
        return time < 10 ? "0" + time : String.valueOf(time);
    }

    /** A drawn number as shown on a ball: one digit gets a leading zero. */
    public static String openText(String number) {
        // Only a single digit character is padded: "7" becomes "07", while "12", "" and null come
        // back unchanged.
        if (number != null && number.length() == 1 && Character.isDigit(number.charAt(0))) {
            return "0" + number;
        }
        return number;
    }

    public static String getLotteryTypeName(String lotteryType) {
        // A null type is mapped to "" before the switch, because switching on a null String
        // throws; unknown codes, "4" among them, give "".
        switch (lotteryType == null ? "" : lotteryType) {
            case "1":
                return "香港六合彩";
            case "2":
                return "澳门六合彩";
            case "3":
                return "台湾六合彩";
            case "5":
                return "新澳门六合彩";
            default:
                return "";
        }
    }

    /** The lottery id the game server takes for a lottery type. */
    public static String getLotteryid(int lotteryType) {
        // The type number is used unchanged as the id, so 2 becomes "2".
        return String.valueOf(lotteryType);
    }

    /** Keeps letters, digits and Chinese characters only. */
    public static String stringFilter(Context context, String str) {
        // Keeps ASCII letters, digits and the CJK range 4E00–9FA5 and removes everything else,
        // spaces and punctuation included, before trimming; for example, "ab c!中" becomes "abc中".
        Matcher m = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]").matcher(str);
        return m.replaceAll("").trim();
    }

    /** Compresses to JPEG, lowering the quality until the picture is at most 100 KB. */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Quality drops by 10 from 100 while the size in whole KB exceeds 100 and the quality is
        // above 10; integer division lets up to 103,423 bytes pass. Sizes of 300, 150 and 90 KB at
        // quality 100, 90 and 80 stop at 80. The floor of 10 can leave large pictures above 100
        // KB.
        while (baos.toByteArray().length / 1024 > 100 && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The result is decoded from the compressed bytes, so it carries the JPEG loss while
        // keeping its pixel size.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    /**
     * An advert tap: isToBet "1" opens the betting page of gameCode (logged in only), anything else
     * opens url as a web page titled name.
     */
    public static void getLoadIntentUrl(Activity activity, String isToBet, String gameCode, String name, String url) {
        if ("1".equals(isToBet)) {
            // Without a stored token the login dialog is shown and nothing is requested.
            String token = SPUtils.getInstance().getString("token");
            if (TextUtils.isEmpty(token)) {
                new LoginDialog().showDialog(activity);
                return;
            }
            Map<String, Object> params = new java.util.HashMap<>();
            params.put("token", token);
            // An empty gameCode falls back to "CAIPIAO", and the lottery id comes from the current
            // AppConstants.lotteryType.
            params.put("gameCode", TextUtils.isEmpty(gameCode) ? "CAIPIAO" : gameCode);
            params.put("lotteryId", getLotteryid(com.tornelia.tk365.app.AppConstants.lotteryType));
            requestH5Url2(activity, params, com.tornelia.tk365.app.api.ApiConstants.APP_DOMAIN + "app/game/open/url");
        } else if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setClassName(activity, WEB_ACTIVITY);
            intent.putExtra("url", url);
            intent.putExtra("title", name);
            activity.startActivity(intent);
        }
    }

    /**
     * Opens a game page at url: type 2 in the phone's browser, any other type in the app's own
     * betting web screen.
     */
    public static void getIntentPurchaseOf(Activity activity, MuHuYuLeBean.GameVOListBean bean, String url) {
        if (TextUtils.isEmpty(url)) {
            myShowToast(activity, "获取购彩大厅地址失败");
            return;
        }
        // Type 2 hands the URL to an ACTION_VIEW intent, which is normally the browser.
        if (bean != null && bean.getType() == 2) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, PURCHASE_WEB_ACTIVITY);
        intent.putExtra("url", url);
        // The title falls back to a default when the bean or its name is missing.
        intent.putExtra("title", bean != null && !TextUtils.isEmpty(bean.getName()) ? bean.getName() : "购彩大厅");
        activity.startActivity(intent);
    }

    /**
     * Posts params as a form to requestUrl; the answer's data is the betting page's address,
     * which is then opened in the app's betting web screen.
     */
    public static void requestH5Url2(Activity activity, Map<String, Object> params, String requestUrl) {
        // The loading dialog shown here is cancelled on every path: network failure, unreadable
        // body, success and error reply.
        DialogUtils.showDialogForLoading(activity);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Null values become empty strings and other values go through String.valueOf, so
            // numbers are sent as their decimal text.
            form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        Request request = new Request.Builder().url(requestUrl).post(form.build()).build();
        // OkHttp calls back on its own thread, so all UI work is posted to this main-thread
        // handler.
        Handler main = new Handler(Looper.getMainLooper());
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    DialogUtils.cancelDialogForLoading();
                    myShowToast(activity, "获取购彩大厅地址失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read off the main thread; a read failure is routed to onFailure,
                    // so the user sees the same message as for a network error.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                main.post(() -> {
                    DialogUtils.cancelDialogForLoading();
                    GCUrlBean bean = null;
                    // A parse failure leaves bean null, which leads to the error toast.
                    try {
                        bean = GsonUtil.GsonToBean(body, GCUrlBean.class);
                    } catch (Exception ignored) {
                    }
                    if (bean != null && bean.isSuccess() && !TextUtils.isEmpty(bean.getData())) {
                        MuHuYuLeBean.GameVOListBean game = new MuHuYuLeBean.GameVOListBean();
                        // A game of type 1 is built here so that getIntentPurchaseOf opens the
                        // in-app betting screen rather than the browser.
                        game.setCode(String.valueOf(params.get("gameCode")));
                        game.setType(1);
                        getIntentPurchaseOf(activity, game, bean.getData());
                    } else {
                        // A server message, when present, is shown instead of the generic one.
                        myShowToast(activity, bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : "获取购彩大厅地址失败");
                    }
                });
            }
        });
    }

    /**
     * synchronized, so only one client is ever created; it reuses the application's client when
     * there is one and otherwise builds a default client.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            BaseApplication app = BaseApplication.getInstance();
            sClient = app != null && app.getOkHttpClient() != null ? app.getOkHttpClient() : new OkHttpClient();
        }
        return sClient;
    }
}
