/*
 * Binds each site tile's name and picture. The picture logic lives in the static showBase64, which
 * GuaranteePlatformAdapter also calls with its own listener and requested set. Stored Base64 text
 * is decoded and shown; otherwise a placeholder shows and the listener is asked once per encrypted
 * path to fetch the picture. The fetched text only reaches the tile once it is on the bean and the
 * row is bound again.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.TreasureHuntBean;

import java.util.HashSet;
import java.util.Set;

/**
 * 网址大全: one tile per site, its picture decoded from the Base64 text the listener fetched.
 */
public class TreasureHuntAdapter extends BaseQuickAdapter<TreasureHuntBean, BaseViewHolder> {
    Activity mActivity;
    ImgBase64Listener mImgBase64Listener;
    /** Encrypted paths already asked for, so a rebind does not fetch the picture again. */
    private final Set<String> requested = new HashSet<>();

    public TreasureHuntAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.mActivity = activity;
    }

    public void setImgBase64Listener(ImgBase64Listener imgBase64Listener) {
        this.mImgBase64Listener = imgBase64Listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureHuntBean item) {
        helper.setText(R.id.tvTreasureName, item.getName());
        showBase64(helper.getView(R.id.ivTreasureImg), item, mImgBase64Listener, requested);
    }

    /** The decoded picture, or the placeholder while the listener fetches it. */
    static void showBase64(ImageView imageView, TreasureHuntBean item, Object listener, Set<String> requested) {
        // Once Base64 text is on the bean it is decoded on every bind and no fetch is asked; bytes
        // that are not a picture show the error image.
        if (!TextUtils.isEmpty(item.getBase64Img())) {
            byte[] bytes = Base64.decode(item.getBase64Img(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(R.mipmap.ic_error);
            }
            return;
        }
        // Without Base64 text the placeholder shows, and a fetch is asked only for a non-empty
        // path that is not yet in the caller's requested set.
        imageView.setImageResource(R.mipmap.ic_placeholder2);
        String path = item.getEncryptFilePath();
        if (listener != null && !TextUtils.isEmpty(path) && requested.add(path)) {
            // The listener arrives as Object so both adapters can share this method; anything that
            // is not this class's listener is cast to GuaranteePlatformAdapter's.
            if (listener instanceof ImgBase64Listener) {
                ((ImgBase64Listener) listener).onImgBase64(path);
            } else {
                ((GuaranteePlatformAdapter.ImgBase64Listener) listener).onImgBase64(path);
            }
        }
    }

    public interface ImgBase64Listener {
        void onImgBase64(String encryptUrl);
    }
}
