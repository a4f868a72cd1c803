/*
 * Shows image cards, each holding a name and an image view. The view is half the screen width less
 * 24 dp wide, and its height comes from the item's reported width and height. ImageUtils then
 * loads the item's small-file path into the view, using the stored activity together with a
 * placeholder and an error image.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.app.utils.ScreenUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.HomeImageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeImageAdapter extends BaseQuickAdapter<HomeImageBean.ListBean, BaseViewHolder> {
    Activity mAppCompatActivity;
    public HomeImageAdapter(int layoutResId,Activity mAppCompatActivity) {
        super(layoutResId);
        this.mAppCompatActivity=mAppCompatActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeImageBean.ListBean item) {
        ImageView image = holder.getView(R.id.image);
        TextView text = holder.getView(R.id.text);
        text.setText(item.getPictureName());
        // Example: a 1080 px screen at density 3 turns 24 dp into 72 px, so w = (1080 − 72) / 2 =
        // 504.
        int w=(ScreenUtils.getScreenWidth(mContext)- Utils.dp2px(mContext,24))/2;
        if (item.getWidth()==0){
            item.getWidth();
        }
        // Height follows the image's aspect ratio, capped at a third of the screen height
        int h  = (int)(w/((double)item.getWidth()/(double)item.getHeight()))-10;
        // Example: an 800×600 image gives 504 / 1.333 = 378, minus 10 = 368 px, which is below the
        // 640 px cap on a 1920 px tall screen.
        if(h>ScreenUtils.getScreenHeight(mContext)/3){
            h=ScreenUtils.getScreenHeight(mContext)/3;
        }
        // LinearLayout.LayoutParams is used, so the image's parent in the row layout is expected
        // to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w,
                h);
        image.setLayoutParams(layoutParams);

        ImageUtils.setImage64(mAppCompatActivity,mContext,image,item.getEncryptSmallFilePath(),R.mipmap.ic_placeholder2,R.mipmap.ic_error,true);
    }
    public static interface ImgBase64Listener{
        void onImgBase64(String path);
    }
}
