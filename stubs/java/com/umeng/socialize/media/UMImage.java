// Stand-in for the Umeng share SDK (com.umeng.socialize): an image to share, with its thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    /**
     * Never read here; Umeng applies these when compressing the shared image.
     */
    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Bitmap mBitmap;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.mBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public void setThumb(UMImage thumb) {
        this.mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }

    public Bitmap asBitmap() {
        return mBitmap;
    }
}
