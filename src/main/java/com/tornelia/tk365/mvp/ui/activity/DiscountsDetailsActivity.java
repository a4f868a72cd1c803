/*
 * Shows one help topic. The title falls back to 帮助说明 and is replaced by the HelpDescription extra
 * when that is non-empty. The body text is fetched by MarketService.helpDetail with the advertId
 * extra on the io scheduler and delivered on the main thread into tvContent.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.tk365.app.api.MarketService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 帮助详情: the topic named by the "HelpDescription" extra, its text loaded by "advertId".
 */
public class DiscountsDetailsActivity extends MarketTitleActivity<IPresenter> {
    /**
     * Kept so onDestroy can stop the request if the screen closes before it completes; it stays
     * null until initData runs.
     */
    Disposable mDisposable;

    @Override
    protected String defaultTitle() {
        return "帮助说明";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String name = getIntent().getStringExtra("HelpDescription");
        // An absent or empty extra keeps the default title from defaultTitle.
        if (!TextUtils.isEmpty(name)) {
            titleBar.setTitle(name);
        }
        mDisposable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(MarketService.class)
                .helpDetail(getIntent().getIntExtra("advertId", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful response fills the content; otherwise the server message
                    // is shown and the content stays as it was.
                    if (response.isSuccess()) {
                        tvContent.setText(response.getData());
                    } else {
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        showMessage(String.valueOf(response.getMessage()));
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData assigned the subscription.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
