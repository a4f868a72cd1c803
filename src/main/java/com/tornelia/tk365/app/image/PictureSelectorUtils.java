/*
 * Wraps the PictureSelector library to pick images, either from the gallery or with the camera,
 * with compression turned on and Glide loading the thumbnails. Both entry points build a selector
 * on the activity and pass it a result listener from callback. That listener copies the result
 * into an ArrayList for the caller's PictureSelectorCallbackListener. The shared instance holds no
 * state, so one object serves every caller.
 */
package com.tornelia.tk365.app.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures (PictureSelector) from the gallery or the camera, compressed, and hands them to
 * the caller's listener.
 */
public class PictureSelectorUtils {
    private static final PictureSelectorUtils INSTANCE = new PictureSelectorUtils();

    public static PictureSelectorUtils getInstance() {
        return INSTANCE;
    }

    public void openGallery(Activity activity, PictureSelectorCallbackListener listener, int maxNum) {
        // A maxNum above 1 selects multiple mode; 0, 1 or a negative value give single mode with a
        // limit of 1, because maxSelectNum is clamped to at least 1.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(Math.max(1, maxNum))
                .isCamera(false)
                .isCompress(true)
                .forResult(callback(listener));
    }

    public void openCamera(Activity activity, PictureSelectorCallbackListener listener) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isCompress(true)
                .forResult(callback(listener));
    }

    private static OnResultCallbackListener<LocalMedia> callback(PictureSelectorCallbackListener listener) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // A null listener or result is dropped silently; otherwise the list is copied
                // because the listener takes an ArrayList.
                if (listener != null && result != null) {
                    listener.onResultCallbackListener(new ArrayList<>(result));
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /** PictureSelector's pictures loaded by Glide. */
    private static final class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view and completion callback are ignored; long pictures load into the
            // plain ImageView like any other image.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid cells are center-cropped so thumbnails fill their square
            // cells.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
