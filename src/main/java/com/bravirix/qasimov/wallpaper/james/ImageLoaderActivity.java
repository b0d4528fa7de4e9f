/*
 * Shows one bundled raw image full size and, on a button press, sets it as the home screen
 * wallpaper, with a banner and an interstitial ad around it. The image is chosen by the "position"
 * extra, which is used as an index into the same list of raw resource ids that the grid screen
 * shows. onCreate must run initViews first, since it fills the context, resource id and button
 * that loadImage and the click handler read. It must also run initializeAdds before any click,
 * since the handler reads the interstitial.
 */
package com.bravirix.qasimov.wallpaper.james;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ImageLoaderActivity extends AppCompatActivity {

    Context context;
    /**
     * Raw resource id of the shown image; initViews replaces it with the entry at the chosen
     * position.
     */
    private Integer resourceId = 1;
    private WallpaperManager wallpaperManager;
    private DisplayMetrics metrics;
    private AppCompatButton changeImageButton;
    private ImageView sekil;
    ArrayList<Integer> sekiller;
    private InterstitialAd boyukReklam;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_loader);
        initViews();
        initializeAdds();
        loadImage();
        changeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interstitial is shown only once it has finished loading, but the wallpaper
                // is set on every press either way.
                if (boyukReklam.isLoaded()){
                    boyukReklam.show();
                }
                setWallpaper();
            }
        });

    }

    private void initViews() {
        changeImageButton = findViewById(R.id.btn);
        sekil = findViewById(R.id.sekil);
        // When the extra is absent this defaults to 0, the first raw image.
        int position = getIntent().getIntExtra("position",0);
        wallpaperManager = WallpaperManager.getInstance(this);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        context = ImageLoaderActivity.this;
        sekiller = RawImageLoad.getImagesFromRaw();
        resourceId = sekiller.get(position);
    }

    private void setWallpaper() {
        Bitmap source = null;
        try {
            InputStream is = getResources().openRawResource(resourceId);
            source = BitmapFactory.decodeStream(is);
            is.close();

            // Scale the image to cover the screen while keeping its aspect ratio
            Bitmap scaledBitmap;
            // Compares height-to-width ratios so the scaled image covers the screen and overflows
            // on one side. If the screen is taller in shape than the image, the image is scaled to
            // the screen height; otherwise it is scaled to the screen width. For a 1080x1920
            // screen (1.78) and a 1000x1000 image (1.0), the first branch gives 1920x1920. Integer
            // division truncates the computed side.
            if ((double) metrics.heightPixels / metrics.widthPixels > (double) source.getHeight() / source.getWidth()) {
                scaledBitmap = Bitmap.createScaledBitmap(source, metrics.heightPixels * source.getWidth() / source.getHeight(), metrics.heightPixels, true);
            } else {
                scaledBitmap = Bitmap.createScaledBitmap(source, metrics.widthPixels, metrics.widthPixels * source.getHeight() / source.getWidth(), true);
            }

            wallpaperManager.suggestDesiredDimensions(metrics.widthPixels, metrics.heightPixels);
            wallpaperManager.setWallpaperOffsetSteps(1, 1);
            wallpaperManager.setBitmap(scaledBitmap);
            Toast.makeText(this, "Home screen wallpaper has been changed", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Home screen wallpaper could not be changed", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadImage() {
        if (context != null && context instanceof Activity) {
            // Activity.isDestroyed only exists from API 17, so older devices load without the
            // check, and newer ones skip loading into a destroyed activity.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
                Glide.with(context.getApplicationContext()).load(resourceId).into(sekil);
            }
            else {
                if(!((Activity)context).isDestroyed()){
                    Glide.with(context.getApplicationContext()).load(resourceId).into(sekil);
                }
            }
        }
    }

    public void initializeAdds() {
        AdView balacareklam = findViewById(R.id.balacareklamm);
        boyukReklam = new InterstitialAd(this);
        boyukReklam.setAdUnitId(getResources().getString(R.string.boyuk_unit));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial gets its own new request, while the adRequest built above goes to the
        // banner.
        boyukReklam.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this, getResources().getString(R.string.kicik_app));
        balacareklam.loadAd(adRequest);

    }
}
