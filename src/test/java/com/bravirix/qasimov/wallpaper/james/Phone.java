/*
 * Shared launch helper: starts whichever activity the manifest marks as the launcher, as the home
 * screen would, then waits for every grid thumbnail to get its image.
 */
package com.bravirix.qasimov.wallpaper.james;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

class Phone {
    static MainActivity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast fails if the launcher activity is not MainActivity.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(start, intent).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            waitForImage((ImageView) grid.getChildAt(i));
        }
        return activity;
    }

    static void waitForImage(ImageView image) throws InterruptedException {
        // At most 100 tries of 20 ms, about 2 seconds; on timeout it returns quietly, and the
        // caller's assertions see the null drawable.
        for (int tries = 0; tries < 100 && image.getDrawable() == null; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
