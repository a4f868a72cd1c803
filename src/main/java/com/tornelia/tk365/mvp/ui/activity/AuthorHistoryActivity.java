/*
 * Shows a FindAllFragment for the author id taken from the intent, under a title made of the
 * author name followed by 的历史发布; the back button closes the screen.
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
 * One author's discovery posts (extras "autherId", "authorNmae", spelt as the callers spell them).
 */
public class AuthorHistoryActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("authorNmae") + "的历史发布");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier fragment, and adding another would stack a second copy in
        // fl_article_content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_article_content, FindAllFragment.newInstance(getIntent().getStringExtra("autherId")))
                    .commit();
        }
    }
}
