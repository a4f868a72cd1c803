// Stand-in for youth Banner 1.4.x (com.youth.banner.loader.ImageLoaderInterface), which no registry
// here serves.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
