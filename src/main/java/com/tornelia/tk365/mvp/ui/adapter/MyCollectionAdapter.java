/*
 * Binds each collected picture into a row with its name, creation time, lottery type name and
 * image. The lottery type is turned into a string and mapped to a display name by
 * Utils.getLotteryTypeName. The image is loaded from the encrypted file path through
 * ImageUtils.setImage64, which receives both the activity kept by the constructor and the
 * adapter's context.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.ImageUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.MyCollectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean.ListBean, BaseViewHolder> {
    /**
     * The host activity, handed to ImageUtils.setImage64 on every bind.
     */
    Activity mAppCompatActivity;

    public MyCollectionAdapter(Activity mActivity) {
        super(R.layout.item_my_collection);
        this.mAppCompatActivity=mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean.ListBean item) {
        ImageView image = helper.getView(R.id.image);
        helper.setText(R.id.text, item.getPictureName());
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.tvLotteryType, Utils.getLotteryTypeName(item.getLotteryType()+""));
        // Takes the same arguments, including the final true, that MyImageAdapter passes when it
        // loads the same kind of encrypted path.
        ImageUtils.setImage64(mAppCompatActivity,mContext, image, item.getEncryptFilePath(), R.mipmap.ic_placeholder2, R.mipmap.ic_error,true);
    }
}
