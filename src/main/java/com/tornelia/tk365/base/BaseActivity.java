/*
 * Holds the binding and view model that subclasses fill in through the abstract hooks, plus a
 * shared Gson and a main-thread handler. Subclasses override onNewIntent to read extras and must
 * call super, so that a later intent replaces getIntent(). The hooks run after both the binding
 * and the view model exist, so initView and the hooks after it may use both.
 */
package com.tornelia.tk365.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Base of the MVVM activities. onCreate binds getContentView() with DataBindingUtil, gets the view
 * model from intiViewModel(), wires the title bar (left: finish, right: onClickRight), hands the
 * starting intent to onNewIntent (the screens read their extras there), then runs initView,
 * onDataBinding, initData and initClickListener in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends AndroidViewModel> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    protected B dataBinding;

    protected VM viewModel;

    /**
     * Main-thread handler for delayed work; its pending messages are dropped in onDestroy.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    protected Gson mGson = new Gson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because the title bar and every later hook reach their views
        // through dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, getContentView());
        viewModel = intiViewModel();
        // This is called before initView, so isBlack must not depend on state that the hooks set
        // up.
        setStatusBarTextColor(isBlack());
        TitleBar titleBar = getTitleBar();
        // Screens without a title bar return null and get no title listener.
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar bar) {
                    onClickLeft();
                }

                @Override
                public void onTitleClick(TitleBar bar) {

                }

                @Override
                public void onRightClick(TitleBar bar) {
                    onClickRight();
                }
            });
        }
        // The screens read their extras only in onNewIntent, so the starting intent goes there
        // before initView.
        onNewIntent(getIntent());
        initView();
        onDataBinding();
        initData();
        initClickListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // During onCreate the intent is the activity's own, so nothing changes; a later intent
        // delivered to a running activity replaces it, so getIntent() returns the newest one.
        if (intent != null && intent != getIntent()) {
            setIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending post, so delayed work never reaches the views of a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * isBlack true: dark status-bar icons for a light title bar.
     */
    private void setStatusBarTextColor(boolean black) {
        // Light status-bar icons exist only from Android M, so on older versions this does
        // nothing. Only that one bit is toggled, and the other system UI flags already on the
        // decor view are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (black) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    protected abstract int getContentView();

    protected abstract VM intiViewModel();

    protected abstract TitleBar getTitleBar();

    protected abstract boolean isBlack();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClickListener();

    /**
     * Where a screen observes its view model's events.
     */
    protected void onDataBinding() {

    }

    /**
     * The default action of the title bar's left button; override it to step in before the screen
     * closes.
     */
    protected void onClickLeft() {
        finish();
    }

    protected void onClickRight() {

    }
}
