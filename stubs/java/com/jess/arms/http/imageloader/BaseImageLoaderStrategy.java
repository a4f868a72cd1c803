// Stand-in for MVPArms (com.jess.arms): the image library behind ImageLoader.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
