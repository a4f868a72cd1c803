/*
 * A frame holding a full-size, centre-cropped picture with a smaller delete icon laid over its top
 * end corner. NineGridView sets the icon through setDeleteIcon and attaches click listeners to
 * both image views through the getters. onMeasure forces the icon's size as a fraction of the
 * cell's width instead of taking it from the drawable.
 */
package com.tornelia.tk365.app.view.nineview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One cell of a NineGridView: the picture and, in edit mode, a delete icon in its top right
 * corner.
 */
public class NineGirdImageContainer extends FrameLayout {
    private final ImageView imageView;
    private final ImageView deleteView;
    private float deleteRatio = 0.2f;

    public NineGirdImageContainer(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteView = new ImageView(context);
        deleteView.setVisibility(GONE);
        addView(deleteView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getDeleteView() {
        return deleteView;
    }

    /** Shows the delete icon (resId) sized ratio of the cell's width, or hides it for resId 0. */
    void setDeleteIcon(int resId, float ratio) {
        deleteRatio = ratio;
        if (resId == 0) {
            deleteView.setVisibility(GONE);
        } else {
            deleteView.setImageResource(resId);
            deleteView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This runs after the frame's own measure pass and replaces the icon's measured size with
        // a square of ratio times the cell width: a 100px cell with ratio 0.2 gives 20px, and the
        // result is never less than 1px.
        if (deleteView.getVisibility() != GONE) {
            int size = MeasureSpec.makeMeasureSpec(Math.max(1, (int) (getMeasuredWidth() * deleteRatio)), MeasureSpec.EXACTLY);
            deleteView.measure(size, size);
        }
    }
}
