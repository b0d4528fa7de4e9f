/*
 * Drives the full-image screen in three ways: reached by tapping a grid thumbnail, opened with no
 * position extra, and used to set each image as wallpaper. Each screen is built through open,
 * which waits until the image has loaded. Images are matched by width-to-height ratio, within
 * 0.01, against the decoded raw resource at the same position.
 */
package com.bravirix.qasimov.wallpaper.james;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The three images in res/raw differ in aspect ratio, which tells them apart.
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderActivityTest {
    @Test
    public void tappingAThumbnailShowsThatImage() throws Exception {
        MainActivity main = Phone.launch();
        ((GridView) main.findViewById(R.id.grid)).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageLoaderActivity.class.getName(), intent.getComponent().getClassName());
        // -1 as the default makes a missing extra fail rather than pass as position 0.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(aspect(source(1)), shownAspect(open(intent)), 0.01);
    }

    @Test
    public void withNoPositionShowsTheFirstImage() throws Exception {
        // With no extra the screen must fall back to position 0.
        assertEquals(aspect(source(0)), shownAspect(open(new Intent())), 0.01);
    }

    @Test
    public void buttonSetsAWallpaperThatCoversTheScreenAndKeepsTheAspectRatio() throws Exception {
        for (int position = 0; position < 3; position++) {
            ImageLoaderActivity activity = open(new Intent().putExtra("position", position));
            activity.findViewById(R.id.btn).performClick();
            Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            // Both sides must reach the screen size, so a wallpaper short in either side fails.
            assertTrue(wallpaper.getWidth() >= screen.widthPixels && wallpaper.getHeight() >= screen.heightPixels);
            // Together with the size check, this rules out stretching the image to the screen's
            // own ratio.
            assertEquals(aspect(source(position)), aspect(wallpaper), 0.01);
            assertEquals("Home screen wallpaper has been changed", ShadowToast.getTextOfLatestToast());
        }
    }

    private static ImageLoaderActivity open(Intent intent) throws InterruptedException {
        // setClass fills in the component, so a bare new Intent() still starts this screen.
        intent.setClass(RuntimeEnvironment.getApplication(), ImageLoaderActivity.class);
        ImageLoaderActivity activity = Robolectric.buildActivity(ImageLoaderActivity.class, intent).setup().get();
        Phone.waitForImage(activity.findViewById(R.id.sekil));
        return activity;
    }

    private static Bitmap source(int position) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), RawImageLoad.getImagesFromRaw().get(position));
    }

    private static double shownAspect(ImageLoaderActivity activity) {
        Drawable shown = ((ImageView) activity.findViewById(R.id.sekil)).getDrawable();
        // The intrinsic size is the drawable's own, not the view's laid-out size.
        return (double) shown.getIntrinsicWidth() / shown.getIntrinsicHeight();
    }

    private static double aspect(Bitmap image) {
        // The double cast avoids integer division: 1080 / 1920 would give 0 instead of 0.5625.
        return (double) image.getWidth() / image.getHeight();
    }
}
