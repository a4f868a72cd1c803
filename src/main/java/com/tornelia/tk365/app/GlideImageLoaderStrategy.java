/*
 * Turns an image config into one Glide request. A missing context, config or target view makes
 * both calls do nothing. Non-zero placeholder and error resources go into the request options, and
 * the URL is loaded into the config's view.
 */
package com.tornelia.tk365.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * MVPArms' image loading done by Glide: the config's url into its ImageView, with its placeholder
 * and error pictures. Its configs are the app's GlideImageConfig.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // Zero means no resource, so it is left off the options rather than passed to Glide.
        if (config.getPlaceholder() != 0) {
            // RequestOptions methods return the options to use, so the result is reassigned.
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, GlideImageConfig config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        // Cancels any pending Glide request for the view, so a reused view doesn't get an old
        // picture later.
        Glide.with(ctx).clear(config.getImageView());
    }
}
