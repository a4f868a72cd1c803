/*
 * Base class for the market's list screens. A subclass supplies defaultTitle and may override
 * layoutId, which initView returns. initData then finds the title bar and the content text, sets
 * the title and makes the back button finish the screen. Any layout a subclass supplies must
 * contain tb_titleBar, because initData calls methods on it directly.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.tk365.R;

/**
 * The market's plain screens: a title bar (back; the caller's "title" extra, else the screen's
 * own title) and a line of text.
 */
public abstract class MarketTitleActivity<P extends IPresenter> extends BaseActivity<P> {

    protected TitleBar titleBar;
    protected TextView tvContent;

    /** The screen's own title. */
    protected abstract String defaultTitle();

    /**
     * This is the default layout; both 马会娱乐 screens replace it with activity_market_list.
     */
    protected int layoutId() {
        return R.layout.activity_market_plain;
    }

    /**
     * Left empty, so a subclass that needs mPresenter injects it by overriding this method.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return layoutId();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar = findViewById(R.id.tb_titleBar);
        tvContent = findViewById(R.id.tvPlainContent);
        String title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty catches both a missing extra and an empty one, and in either case the
        // screen falls back to defaultTitle.
        titleBar.setTitle(TextUtils.isEmpty(title) ? defaultTitle() : title);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar bar) {
            }

            @Override
            public void onRightClick(TitleBar bar) {
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Returns false, so these screens opt out of the base activity's event bus.
        return false;
    }

    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
