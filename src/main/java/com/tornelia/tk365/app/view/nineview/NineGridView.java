/*
 * Keeps an ordered list of pictures and rebuilds every child cell from it on each change: refresh
 * removes all children, adds one NineGirdImageContainer per picture with its click and delete
 * handlers, and appends an add cell in edit mode while below the maximum. onMeasure gives all
 * children one cell size, taken from the available width or from singleImageSize when the width is
 * unbounded, and onLayout places them row by row. Every setter that affects the cells calls
 * refresh, so settings may be applied in any order.
 */
package com.tornelia.tk365.app.view.nineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures (up to maxNum, columnCount per row). In edit mode each picture has a delete
 * icon and, while there is room, the last cell is an "add" button.
 */
public class NineGridView extends ViewGroup {
    /**
     * This live list is what getDataList returns; changes made to it directly show only after the
     * next setter or addDataList call refreshes the cells.
     */
    private final List<NineGridBean> dataList = new ArrayList<>();
    private ImageLoader imageLoader;
    private onItemClickListener listener;
    private int columnCount = 3;
    private int maxNum = 9;
    private boolean editMode;
    private int singleImageSize; // dp, used for the cell size when the width is unbounded
    private float singleImageRatio = 1f;
    private int icAddMoreResId;
    private int icDeleteResId;
    private float ratioOfDeleteIcon = 0.2f;
    /**
     * The gap in pixels between columns and between rows: 4dp at the device density.
     */
    private final int spacing;

    public interface ImageLoader {
        void displayNineGridImage(Context context, String url, ImageView imageView);
    }

    public interface onItemClickListener {
        void onNineGirdAddMoreClick(int maxNum);

        void onNineGirdItemClick(int position, NineGridBean nineGridBean, NineGirdImageContainer imageContainer);

        void onNineGirdItemDeleted(int position, NineGridBean nineGridBean, NineGirdImageContainer imageContainer);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        refresh();
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
        refresh();
    }

    public void setIsEditMode(boolean editMode) {
        this.editMode = editMode;
        refresh();
    }

    public void setSingleImageSize(int sizeDp) {
        this.singleImageSize = sizeDp;
        requestLayout();
    }

    public void setSingleImageRatio(float ratio) {
        this.singleImageRatio = ratio > 0 ? ratio : 1f;
        requestLayout();
    }

    /**
     * Lowering the maximum drops pictures from the end until the list fits, and values below 1
     * become 1.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = Math.max(1, maxNum);
        while (dataList.size() > this.maxNum) {
            dataList.remove(dataList.size() - 1);
        }
        refresh();
    }

    public void setIcDeleteResId(int resId) {
        this.icDeleteResId = resId;
        refresh();
    }

    public void setRatioOfDeleteIcon(float ratio) {
        this.ratioOfDeleteIcon = ratio;
        refresh();
    }

    public void setIcAddMoreResId(int resId) {
        this.icAddMoreResId = resId;
        refresh();
    }

    /**
     * No refresh is needed, because the cell handlers read this field at click time.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /** Appends pictures, as many as there is room for. */
    public void addDataList(List<NineGridBean> list) {
        // A null list only refreshes, and pictures beyond the remaining room are skipped: with
        // maxNum 9, seven held and four offered, only the first two are added.
        if (list != null) {
            for (NineGridBean bean : list) {
                if (dataList.size() >= maxNum) {
                    break;
                }
                dataList.add(bean);
            }
        }
        refresh();
    }

    public List<NineGridBean> getDataList() {
        return dataList;
    }

    private boolean showAdd() {
        return editMode && dataList.size() < maxNum;
    }

    private void refresh() {
        // Every cell is recreated, so the views and listeners from the previous pass are discarded
        // each time.
        removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            final int position = i;
            final NineGridBean bean = dataList.get(i);
            final NineGirdImageContainer container = new NineGirdImageContainer(getContext());
            if (imageLoader != null) {
                imageLoader.displayNineGridImage(getContext(), bean.getOriginUrl(), container.getImageView());
            }
            container.getImageView().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNineGirdItemClick(position, bean, container);
                }
            });
            container.getDeleteView().setOnClickListener(v -> {
                // The bean is removed by equals, which NineGridBean leaves as identity. The grid
                // is rebuilt, and only then is the listener told, with the position the picture
                // had before removal.
                dataList.remove(bean);
                refresh();
                if (listener != null) {
                    listener.onNineGirdItemDeleted(position, bean, container);
                }
            });
            container.setDeleteIcon(editMode ? icDeleteResId : 0, ratioOfDeleteIcon);
            addView(container);
        }
        if (showAdd()) {
            NineGirdImageContainer add = new NineGirdImageContainer(getContext());
            if (icAddMoreResId != 0) {
                add.getImageView().setImageResource(icAddMoreResId);
            }
            add.getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
            add.getImageView().setOnClickListener(v -> {
                if (listener != null) {
                    // Reports how many more pictures fit, for example 9 minus 4 held gives 5.
                    listener.onNineGirdAddMoreClick(maxNum - dataList.size());
                }
            });
            addView(add);
        }
        requestLayout();
    }

    private int cellWidth(int width) {
        if (width > 0) {
            // The width left after the gaps is split into columnCount equal cells: 300px with
            // three columns and an 8px gap gives (300 - 16) / 3 = 94px.
            return (width - spacing * (columnCount - 1)) / columnCount;
        }
        return (int) (singleImageSize * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width becomes 0 so that cellWidth falls back to singleImageSize;
        // otherwise the horizontal padding is taken off the given size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 0 : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int cellW = cellWidth(width);
        // singleImageRatio is width over height, so 1.5 makes a 94px-wide cell 62px tall.
        int cellH = (int) (cellW / singleImageRatio);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
        // This rounds up: with three columns, five children give two rows, and with cells 94px
        // tall and an 8px gap the height is 2 * 94 + 8 = 196 plus the vertical padding.
        int rows = (count + columnCount - 1) / columnCount;
        int height = rows == 0 ? 0 : rows * cellH + (rows - 1) * spacing;
        // With a bounded width the view takes the whole given size; otherwise it is as wide as a
        // full row of cells and gaps, even when fewer cells exist.
        int measuredWidth = width > 0 ? MeasureSpec.getSize(widthMeasureSpec) : columnCount * cellW + (columnCount - 1) * spacing;
        setMeasuredDimension(measuredWidth, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children go left to right and wrap after columnCount cells, using the measured size
            // that onMeasure made the same for all of them.
            int row = i / columnCount;
            int col = i % columnCount;
            int left = getPaddingLeft() + col * (child.getMeasuredWidth() + spacing);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
