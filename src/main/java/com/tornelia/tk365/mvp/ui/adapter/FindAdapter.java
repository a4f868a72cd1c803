/*
 * Binds each post of the discovery feed and sends likes. convert shows the decoded Base64 picture
 * when the row already has it. Otherwise it shows a placeholder and asks the ImgBase64Listener to
 * fetch the picture, once per encrypted path; the picture appears once that text is on the row and
 * the row is bound again. thumbUp posts the like and, on success, raises the row's flag and count
 * itself and refreshes that row. The requested set is the only state kept across binds.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.LoginDialog;
import com.tornelia.tk365.mvp.model.bean.FindFragmentBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashSet;
import java.util.Set;

/**
 * 发现 feed rows: the post's first picture, its title and its likes. The picture text is fetched by
 * the ImgBase64Listener (the feed), which stores it on the row; a like is sent from the row.
 */
public class FindAdapter extends BaseQuickAdapter<FindFragmentBean.ListBean, BaseViewHolder> {

    public interface ImgBase64Listener {
        void onImgBase64(String url);
    }

    private final Activity activity;
    /**
     * May stay null; then no picture is ever requested, and rows without Base64 text keep the
     * placeholder.
     */
    private ImgBase64Listener imgBase64Listener;
    /** Paths already asked for, so a redraw does not ask again. */
    private final Set<String> requested = new HashSet<>();

    public FindAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    public void setImgBase64Listener(ImgBase64Listener imgBase64Listener) {
        this.imgBase64Listener = imgBase64Listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindFragmentBean.ListBean item) {
        helper.setText(R.id.tv_find_title, item.getTitle());
        // An empty like count reads as 0.
        helper.setText(R.id.tv_find_zan, TextUtils.isEmpty(item.getThumbUpCount()) ? "0" : item.getThumbUpCount());
        helper.setImageResource(R.id.iv_find_zan, item.getThumbUp() == 1 ? R.mipmap.ic_zan_yes : R.mipmap.ic_zan_no);
        ImageView image = helper.getView(R.id.iv_find_img);
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(item.getBase64Img())) {
            try {
                // Text that is not valid Base64 throws IllegalArgumentException and leaves the
                // placeholder; bytes that are not a picture make decodeByteArray return null, with
                // the same result.
                byte[] bytes = Base64.decode(item.getBase64Img(), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IllegalArgumentException e) {
                bitmap = null;
            }
        }
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            image.setImageResource(R.mipmap.ic_placeholder2);
            String path = item.getEncryptFilePath();
            // A fetch is asked only when the row has no Base64 text at all and the path is new to
            // this adapter. requested.add returns false for a path seen before, so a rebind never
            // asks twice.
            if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(item.getBase64Img()) && imgBase64Listener != null && requested.add(path)) {
                imgBase64Listener.onImgBase64(path);
            }
        }
        // The listener is set on every bind, replacing the one a recycled view held for an earlier
        // row.
        helper.getView(R.id.ll_find_zan).setOnClickListener(v -> thumbUp(item));
    }

    /** Likes the post (type 2, as the detail page does); a post liked already stays as it is. */
    private void thumbUp(FindFragmentBean.ListBean item) {
        String token = SPUtils.getInstance().getString("token");
        // Without a stored token the login dialog opens and nothing is sent.
        if (TextUtils.isEmpty(token)) {
            new LoginDialog().showDialog(activity);
            return;
        }
        // An already-liked post sends nothing, so this adapter never raises the count twice for
        // it.
        if (item.getThumbUp() == 1) {
            return;
        }
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/thumbUp/add")
                .params("token", token)
                .params("relatedId", item.getDiscoveryId() + "")
                .params("type", "2")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String json) {
                        // Success is read from the parsed BaseResponse, not from the HTTP call
                        // alone; a null parse gives neither an update nor a toast.
                        BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
                        if (response != null && response.isSuccess()) {
                            item.setThumbUp(1);
                            int count = 0;
                            // The count is raised locally rather than reloaded: "12" becomes "13",
                            // while a null or non-numeric count throws NumberFormatException and
                            // becomes "1".
                            try {
                                count = Integer.parseInt(item.getThumbUpCount());
                            } catch (NumberFormatException e) {
                                count = 0;
                            }
                            item.setThumbUpCount((count + 1) + "");
                            // The row is looked up again by indexOf, because the list may have
                            // changed during the request; if the item is gone, nothing is
                            // refreshed.
                            int index = getData().indexOf(item);
                            if (index >= 0) {
                                notifyItemChanged(index);
                            }
                        } else if (response != null) {
                            Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
