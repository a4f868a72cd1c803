/*
 * Connects NineGridView to Glide: each cell's picture is loaded by local path or url and
 * center-cropped into its ImageView.
 */
package com.tornelia.tk365.app.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tornelia.tk365.app.view.nineview.NineGridView;

/**
 * Loads the pictures of a NineGridView (local paths or urls) with Glide.
 */
public class GlideImageLoader implements NineGridView.ImageLoader {
    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
