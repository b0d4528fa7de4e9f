/*
 * Runs the app's start screen: a toolbar, a grid of every bundled raw image, and a banner ad. The
 * grid's adapter receives the list from RawImageLoad, and tapping a cell there opens
 * ImageLoaderActivity for that image. The toolbar menu has one handled item, which opens a store
 * page in whatever app accepts a view intent.
 */
package com.bravirix.qasimov.wallpaper.james;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity{


    private Toolbar toolbar;
    private GridView grid;
    private MainActivity_GridAdapter adapter;
    private final String marketUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    private final String playUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    private AdRequest adRequest;
    private AdView bannerAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must come first, because the toolbar, grid and banner fields used below stay null
        // until they are found here.
        initViews();
        toolbar.inflateMenu(R.menu.menu);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        adapter = new MainActivity_GridAdapter(MainActivity.this, RawImageLoad.getImagesFromRaw());
        grid.setAdapter(adapter);
        // setNestedScrollingEnabled exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            grid.setNestedScrollingEnabled(true);
        }
        initializeAdds();
    }



    private void initViews() {
        bannerAds = findViewById(R.id.balacaReklam);
        toolbar = findViewById(R.id.tl);
        grid = findViewById(R.id.grid);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.basqa_programlar) {
            try {
                // If no installed app handles the view intent, startActivity throws, and a short
                // toast is shown instead of crashing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No app can open the store page", Toast.LENGTH_SHORT).show();
            }
        }
        // Every item, including the handled one, is passed on to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    public void initializeAdds() {
        adRequest = new AdRequest.Builder().build();
        // The banner is loaded right after initialization, and the listener is attached after
        // loadAd. Of the listener's callbacks, only a load failure does anything: it logs its
        // error code.
        MobileAds.initialize(this, getResources().getString(R.string.kicik_app));
        bannerAds.loadAd(adRequest);
        bannerAds.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int error) {
                Log.d("------><><><>", error + " onAdFailedToLoad");
            }

            @Override
            public void onAdClicked() {

            }
        });
    }
}
