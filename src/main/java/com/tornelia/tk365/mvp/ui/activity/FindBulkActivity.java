/*
 * Hosts the discovery list. The type extra, defaulting to 0, picks the title: 1 gives 报玩资讯 and any
 * other value gives 发现蔬料. A FindAllFragment created with a null argument fills the content frame
 * whatever the type.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.fragment.FindAllFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 发现蔬料 (extra "type" 0) / 报玩资讯 (1): the discovery posts.
 */
public class FindBulkActivity extends BaseActivity<IPresenter> {

    /**
     * Left empty: nothing is injected, and the presenter type is the bare IPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.title_name)).setText(type == 1 ? "报玩资讯" : "发现蔬料");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_article_content, FindAllFragment.newInstance(null))
                    .commit();
        }
    }
}
