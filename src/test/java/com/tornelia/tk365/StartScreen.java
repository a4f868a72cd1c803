/*
 * Starts the app's manifest launcher activity under Robolectric with native graphics, then follows
 * the chain of activity starts. Each screen's texts are printed and its decor view is drawn into a
 * PNG. The loop takes one intent at a time from the shadow application's started-activity queue,
 * launches it and idles, so a screen that starts another screen extends the walk. The walk ends
 * when no further intent is queued.
 */
package com.tornelia.tk365;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: the launcher activity from the manifest, then each screen it starts, on the
 * main looper, against the backend stand-in; prints the visible texts and saves a PNG of each
 * screen. Run by Start (exec:exec@start), not by the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("[start] backend " + backend.apiUrl());
        // This is the launcher intent the package manager resolves from the manifest. Null fails
        // the assertion below.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        Activity screen = launch(activityClass(launch), launch);
        show(screen);
        // The first screen is shown before idling. Later screens are idled for 3000 before being
        // shown, so their loaded content is drawn.
        idleFor(1500);
        Intent next;
        // getNextStartedActivity removes each intent as it reads it, so every started screen is
        // visited once.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            screen = launch(activityClass(next), next);
            idleFor(3000);
            show(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Requires an intent with an explicit component, since the class is loaded from the
        // component's class name.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("[start] screen " + activity.getClass().getSimpleName() + ": " + texts(activity));
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so an unlaid root still yields a 1 by 1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir system property overrides target/screenshots. Screens with the same
        // simple class name overwrite one PNG.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + png.getAbsolutePath());
    }
}
