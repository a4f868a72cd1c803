/*
 * Shows one picture full screen from the url extra, loading it through ImageUtils.setImage64 for
 * encrypted paths or straight through Glide for plain addresses. Both branches use the same
 * placeholder and error images, and tapping either the picture or the back button closes the
 * screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.ImageUtils;

/**
 * 查看图片: the picture at "url", full screen. "isEncipher" (default true) marks an encrypted path
 * (served as reversed Base64 text, see ImageUtils); false is a plain picture address.
 */
public class PhotoViewActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.mTitleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }
        });
        ImageView image = findViewById(R.id.image);
        String url = getIntent().getStringExtra("url");
        // A missing isEncipher extra counts as true, so a caller that passes only a url gets the
        // encrypted branch.
        if (getIntent().getBooleanExtra("isEncipher", true)) {
            ImageUtils.setImage64(this, this, image, url, R.mipmap.ic_placeholder2, R.mipmap.ic_error, false);
        } else {
            // Plain branch: Glide loads the address as given, showing ic_placeholder2 while
            // loading and ic_error on failure.
            Glide.with(this).load(url)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error))
                    .into(image);
        }
        // The whole picture acts as a close button, so a tap anywhere on it leaves the screen.
        image.setOnClickListener(v -> finish());
    }

    @Override
    public boolean useEventBus() {
        // Nothing here subscribes to events, so the screen opts out of EventBus registration.
        return false;
    }
}
