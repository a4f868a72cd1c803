/*
 * Checks one whole startup. The Application built in AppTest's setup must expose a repository
 * manager through its app component, have an open greenDAO session, and take its API domain from
 * the line preferences. The launcher intent must then open SplashActivity, which shows the app
 * name and is registered with AppManager.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.tk365.app.BaseApplication;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.mvp.ui.activity.SplashActivity;

import org.junit.Test;

/** Startup as the first commit wires it: BaseApplication, AppDelegate, GlobalConfiguration, the launcher. */
public class AppStartTest extends AppTest {

    @Test
    public void applicationStartsWithGlobalConfigurationAndOpensTheLauncher() {
        BaseApplication application = (BaseApplication) app;
        // A non-null repository manager shows that the app component was built when the
        // Application started.
        assertNotNull(ArmsUtils.obtainAppComponentFromContext(application).repositoryManager());
        assertNotNull("greenDAO session open", application.getDaoSession().getImageDecryptionBeanDao());
        // APP_DOMAIN must equal the URL that AppTest wrote under the line-preference key before
        // the Application was created.
        assertEquals("the line preference points the app at the stand-in", backend.apiUrl(), ApiConstants.APP_DOMAIN);

        // The package manager resolves the manifest's launcher entry, so this fails if that entry
        // moves off SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The launcher intent itself is passed, so SplashActivity starts the way it would from the
        // home screen.
        SplashActivity splash = launch(SplashActivity.class, launch);
        assertTrue(texts(splash).contains(app.getString(R.string.app_name)));
        // ActivityLifecycleCallbacksImpl and AppManager see the activity through the registered callbacks.
        assertTrue(AppManager.getAppManager().getActivityList().contains(splash));
    }
}
