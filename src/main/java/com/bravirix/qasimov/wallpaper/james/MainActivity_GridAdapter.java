/*
 * Feeds a GridView with one cell per raw resource id, loading each image through Glide and opening
 * ImageLoaderActivity with the cell's index when tapped. getView reassigns the shared sekilView
 * field right before loadImage reads it, so these two steps must stay in that order.
 */
package com.bravirix.qasimov.wallpaper.james;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MainActivity_GridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> sekiller;
    private ImageView sekilView;
    /**
     * The list is kept as given, and getCount and getItem read it directly.
     */
    public MainActivity_GridAdapter(Context context, ArrayList<Integer> sekiller) {
        this.context = context;
        this.sekiller = sekiller;
    }

    @Override
    public int getCount() {
        return sekiller.size();
    }

    @Override
    public Object getItem(int position) {
        return sekiller.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final View v;
        // A recycled cell is reused when one is passed in. Otherwise a new one is inflated without
        // attaching it, since the GridView adds it itself.
        if (view == null) {
            v = LayoutInflater.from(context).inflate(R.layout.custom_grid_view, viewGroup, false);
        } else {
            v = view;
        }
        sekilView = v.findViewById(R.id.imageView);
        loadImage(position);
        sekilView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(context, ImageLoaderActivity.class);
                    // This index matches ImageLoaderActivity's list because both lists come from
                    // RawImageLoad.getImagesFromRaw.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
            }
        });
        return v;
    }

    private void loadImage(int pos) {
        if (context != null && context instanceof Activity) {
            // Activity.isDestroyed needs API 17, so older versions load without checking, and
            // newer ones skip a destroyed activity.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
                Glide.with(context.getApplicationContext()).load(sekiller.get(pos)).into(sekilView);
            }
            else {
                if(!((Activity)context).isDestroyed()){
                    Glide.with(context.getApplicationContext()).load(sekiller.get(pos)).into(sekilView);
                }
            }
        }
    }
}
