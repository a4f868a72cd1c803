/*
 * A ViewPager adapter that shows each picture from a detail's picture list as a zoomable PhotoView
 * page. instantiateItem builds a new PhotoView for each page, loads the encrypted file path
 * through ImageUtils.setImage64, adds the view to the container and returns the view itself as the
 * page key. isViewFromObject and destroyItem both rely on that identity. A long press sends the
 * page position to the BannerLongClick callback, and a single tap finishes the host activity.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.mvp.model.bean.FindDetailsBean;
import com.tornelia.tk365.mvp.ui.activity.ShowBigImageActivity;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    public final static String TAG = MyImageAdapter.class.getSimpleName();

    private AppCompatActivity activity;
    private List<FindDetailsBean.PictureListBean> imageUrls;
    private ShowBigImageActivity.BannerLongClick longClickListener;

    public MyImageAdapter(List<FindDetailsBean.PictureListBean> imageUrls, AppCompatActivity activity
            , ShowBigImageActivity.BannerLongClick longClickListener) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.longClickListener = longClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // ViewPager only asks for positions from 0 to getCount() - 1, so this get stays within the
        // list.
        String url = imageUrls.get(position).getEncryptFilePath();
        PhotoView photoView = new PhotoView(activity);
        Log.e(TAG, "instantiateItem===url===" + url);

        ImageUtils.setImage64(activity, activity, photoView, url, R.mipmap.ic_placeholder2, R.mipmap.ic_error,true);
        container.addView(photoView);
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The final position is captured per page, so each page reports its own index.
                // Returning true consumes the long press, so no click follows it.
                longClickListener.longClick(position);
                return true;
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the PhotoView that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged, so
        // changed pictures appear.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only when they are the same PhotoView instance, which is what
        // instantiateItem returns.
        return view == object;
    }
}
