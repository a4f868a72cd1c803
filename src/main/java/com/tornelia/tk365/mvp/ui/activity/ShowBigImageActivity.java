/*
 * Shows a post's pictures in a ViewPager, one per page, starting at the requested position. A page
 * listener keeps a "current/total" label in step. MyImageAdapter gets askSave as its long-press
 * callback, and askSave offers one dialog item. Choosing that item runs save, which finds the
 * on-screen page's ImageView and writes its bitmap to the gallery. A toast reports success or
 * failure.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SaveBitmapToPhoto;
import com.tornelia.tk365.mvp.model.bean.FindDetailsBean;
import com.tornelia.tk365.mvp.ui.adapter.MyImageAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;

/**
 * A post's pictures full screen (extras "Urls": the pictures, "currentPosition"); a tap closes,
 * a long press offers to save the picture.
 */
public class ShowBigImageActivity extends BaseActivity<IPresenter> {

    /**
     * Callback that carries the position of a long-pressed page.
     */
    public interface BannerLongClick {
        void longClick(int position);
    }

    private ViewPager viewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_big_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<FindDetailsBean.PictureListBean> urls = getIntent().getParcelableArrayListExtra("Urls");
        int current = getIntent().getIntExtra("currentPosition", 0);
        // A missing extra counts as zero pictures.
        final int count = urls == null ? 0 : urls.size();
        TextView index = findViewById(R.id.tv_big_image_index);
        viewPager = findViewById(R.id.vp_big_image);
        viewPager.setAdapter(new MyImageAdapter(urls, this, this::askSave));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based and the label is 1-based, so position 2 of 5 pictures
                // reads "3/5".
                index.setText((position + 1) + "/" + count);
            }
        });
        viewPager.setCurrentItem(current, false);
        // Set directly because opening at position 0 changes no page and fires no listener. The
        // value is clamped to the last page, so currentPosition 7 with 3 pictures gives "3/3".
        index.setText((Math.min(current, Math.max(count - 1, 0)) + 1) + "/" + count);
    }

    private void askSave(int position) {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"保存图片"}, (dialog, which) -> save())
                .show();
    }

    /** Saves the picture of the page on screen, as it is shown. */
    private void save() {
        Bitmap bitmap = null;
        // ViewPager keeps neighbouring pages as children, and the one whose left edge equals the
        // scroll offset is the page on screen.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            if (child.getLeft() == viewPager.getScrollX() && child instanceof ImageView) {
                Drawable drawable = ((ImageView) child).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            }
        }
        // No bitmap is found when the on-screen page is not an ImageView or its drawable is not a
        // BitmapDrawable; that case reports failure.
        boolean saved = bitmap != null && SaveBitmapToPhoto.saveImageToGallery(this, bitmap);
        Toast.makeText(this, saved ? "图片保存成功" : "图片保存失败", Toast.LENGTH_SHORT).show();
    }
}
