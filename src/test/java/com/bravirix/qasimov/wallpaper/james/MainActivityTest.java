/*
 * Checks the main screen after launch: one loaded thumbnail for each of the three raw images, the
 * toolbar's title and a menu item that opens the developer page in the Play Store, and the
 * banner's failure reaching its listener.
 */
package com.bravirix.qasimov.wallpaper.james;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startFillsOneThumbnailPerRawImage() throws Exception {
        GridView grid = Phone.launch().findViewById(R.id.grid);
        // Three matches the number of images in res/raw.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
        }
    }

    @Test
    public void toolbarMenuOpensTheStorePage() throws Exception {
        MainActivity activity = Phone.launch();
        Toolbar toolbar = activity.findViewById(R.id.tl);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        // Runs the menu item as if it were tapped, without opening the overflow menu.
        toolbar.getMenu().performIdentifierAction(R.id.basqa_programlar, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"), store.getData());
    }

    @Test
    public void bannerReportsNoFillToTheListener() throws Exception {
        Phone.launch();
        assertEquals("3 onAdFailedToLoad", ShadowLog.getLogsForTag("------><><><>").get(0).msg);
    }
}
