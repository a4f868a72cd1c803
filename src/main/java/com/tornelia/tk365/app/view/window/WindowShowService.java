/*
 * A started service whose static flag tracks whether it is alive: onCreate sets the flag,
 * onDestroy clears it, and isRunning lets other code read it. On creation it also checks the
 * overlay permission and, when that permission is missing, sends a broadcast limited to this app's
 * package.
 */
package com.tornelia.tk365.app.view.window;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tornelia.tk365.app.utils.RomUtils;

/**
 * The floating window service that ApplicationLifecycle starts while the app's screens are in
 * front and stops on the game and web screens and in the background. It shows no window: it only
 * records whether the app is in front, and asks for the overlay permission when it is missing.
 */
public class WindowShowService extends Service {
    private static boolean running;

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // Without the overlay permission the window can't show: MainActivity's receiver then
        // prompts for it.
        if (!RomUtils.checkFloatWindowPermission(this)) {
            sendBroadcast(new Intent("window_broad_cast").setPackage(getPackageName()));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is not sticky: after the process is killed the system does not recreate it,
        // and the flag starts false again in the new process.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
