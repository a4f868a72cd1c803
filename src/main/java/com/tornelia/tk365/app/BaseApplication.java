/*
 * Sets up the application process: it stores a static instance, forwards lifecycle calls to the
 * framework's AppDelegate and builds process-wide services. attachBaseContext creates the delegate
 * before onCreate runs. onCreate then enlarges the cursor window, builds an OkHttp client with
 * progress tracking, opens the greenDAO database, configures EasyHttp and finally queries for a
 * hot patch. The DAO session and the HTTP client are exposed through getters that return null
 * before onCreate has run.
 */
package com.tornelia.tk365.app;

import android.app.Application;
import android.content.Context;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;

import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.green_dao.DaoMaster;
import com.tornelia.tk365.green_dao.DaoSession;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.taobao.sophix.SophixManager;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.OkHttpClient;

import org.greenrobot.greendao.database.Database;

public class BaseApplication extends Application implements App {
    /**
     * Null until onCreate; it is assigned first there so later setup steps can already call
     * getInstance.
     */
    private static BaseApplication instance;
    private AppLifecycles mAppDelegate;
    private DaoSession daoSession;
    private OkHttpClient mOkHttpClient;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate is created only if absent, and onCreate and onTerminate depend on it
        // existing.
        if (mAppDelegate == null)
            mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Enlarge the CursorWindow size to 100 MB so large rows can be read
        try {
            // Reflection on a private platform field. Any failure, such as the field being absent,
            // is printed and ignored, and the default window size stays.
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Read 60 s, write 15 s, connect 10 s. This client is separate from the one
        // GlobalConfiguration configures, which uses a 30 s write timeout.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);

        // ProgressManager hooks into the builder so transfers through this client can report
        // progress; getOkHttpClient returns the result.
        mOkHttpClient = ProgressManager.getInstance().with(builder).build();

        initGreenDao();


        EasyHttp.init(this);
        // EasyHttp takes its own timeouts in milliseconds: 20000 is 20 s for reads and 10000 is 10
        // s for writes and connects. A failed request is retried up to 6 times.
        EasyHttp.getInstance()
                .setBaseUrl(ApiConstants.APP_DOMAIN)

                .setReadTimeOut(20000)
                .setWriteTimeOut(10000)
                .setConnectTimeout(10000)
                .setRetryCount(6)



                .debug("easyhttp",true);


        // Runs last, after the database and HTTP layers are set up.
        SophixManager.getInstance().queryAndLoadNewPatch();



    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        // Throws if the delegate is null or does not implement App, instead of returning null.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", mAppDelegate.getClass().getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    private void initGreenDao() {
        // A schema upgrade keeps the stored rows: only tables that are missing get created.
        DaoMaster.OpenHelper openHelper = new DaoMaster.OpenHelper(this, "aomentuku.db") {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        SQLiteDatabase db = openHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // Set once per process; every getDaoSession caller shares this session.
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

}
