// Stand-in for the Umeng share SDK (com.umeng.socialize): one share. No platform client is
// installed here, so share() reports the start and then an error to the listener.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private UMImage mImage;
    private String mText;

    public ShareAction(Activity activity) {
        this.mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.mImage = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.mText = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Unlike Umeng's share(), never opens a platform app; reports onStart then onError, or nothing
     * without a listener.
     */
    public void share() {
        if (mListener == null) {
            return;
        }
        mActivity.runOnUiThread(() -> {
            mListener.onStart(mPlatform);
            mListener.onError(mPlatform, new Throwable("没有安装应用"));
        });
    }
}
