// Stand-in for youth Banner 1.4.x (com.youth.banner.loader.ImageLoader), which no registry here
// serves: pages are plain ImageViews filled by displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
