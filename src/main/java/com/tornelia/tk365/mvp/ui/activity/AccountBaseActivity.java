/*
 * Subclasses get their layout and data from BaseActivity; this class adds the title bar helper,
 * the token and AccountService lookups, and a request method. That method subscribes on io,
 * observes on the main thread and collects every subscription in one CompositeDisposable.
 * onDestroy clears that set before the framework's own teardown, so no answer reaches a finished
 * screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.mvp.presenter.AccountRequestPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The account area's screens that the first commit only starts: the title bar (R.id.mTitleBar,
 * back closes the screen), the loading dialog, toasts, and the account requests of a screen that
 * has no presenter.
 */
public abstract class AccountBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView {
    /**
     * Every request of the screen lands here, so onDestroy can drop them all at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /** Binds the title bar of the layout; call from initData. */
    protected TitleBar initTitleBar(String title) {
        TitleBar titleBar = findViewById(R.id.mTitleBar);
        // A layout without R.id.mTitleBar gets no listener, and the method returns null.
        if (titleBar != null) {
            titleBar.setTitle(title);
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar v) {
                    finish();
                }

                @Override
                public void onTitleClick(TitleBar v) {
                }

                @Override
                public void onRightClick(TitleBar v) {
                    // The right button goes to onClickRight, which is empty here, so a subclass
                    // overrides it to act.
                    onClickRight();
                }
            });
        }
        return titleBar;
    }

    protected void onClickRight() {
    }

    protected String token() {
        // The saved login token is read at call time, so a later login is picked up by the next
        // request.
        return SPUtils.getInstance().getString("token");
    }

    protected AccountService service() {
        // The Retrofit service comes from the app component's repository manager on each call.
        return ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(AccountService.class);
    }

    /** Sends a request of a presenter-less screen; a refusal shows the server's message. */
    @SuppressWarnings("rawtypes")
    protected <R extends BaseResponse> void request(Observable<R> observable, boolean loading, Consumer<R> onSuccess) {
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // doOnSubscribe runs when the request is subscribed, on the caller's thread,
                    // so the dialog opens before the io work starts.
                    if (loading) {
                        showLoading();
                    }
                })
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the clear in onDestroy
                    // also closes the dialog.
                    if (loading) {
                        hideLoading();
                    }
                })
                .subscribe(response -> {
                    // A response that arrived but was refused shows the server's text instead of
                    // calling onSuccess; transport and parsing errors go to the app-wide
                    // RxErrorHandler instead of a toast.
                    if (response.isSuccess()) {
                        onSuccess.accept(response);
                    } else {
                        showMessage(AccountRequestPresenter.message(response));
                    }
                }, error -> ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler().handleError(error)));
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending requests but keeps the set usable; it runs before
        // super.onDestroy so the requests stop while the activity is still whole.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        // The framework does not register these screens with the EventBus.
        return false;
    }

    @Override
    public void setupActivityComponent(@Nullable com.jess.arms.di.component.AppComponent appComponent) {
    }
}
