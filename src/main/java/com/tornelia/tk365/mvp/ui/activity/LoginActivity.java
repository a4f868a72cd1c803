/*
 * Runs the login screen. Two instances of one form fragment, for account+password and phone+SMS
 * login, share a container and are switched by two tabs. A form's request map reaches postLogin
 * and waits in loginMap while a local slider page runs in the WebView; when the page reports a
 * pass through the JS bridge, its randstr and ticket are added and the presenter sends the login.
 * WeChat login sends an auth request and waits for the code on the event bus. Any successful login
 * stores the user's keys, restarts MainActivity and closes this screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.event.VerificationCodeEvent;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.verification_code.VerificationResult;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerLoginComponent;
import com.tornelia.tk365.mvp.contract.LoginContract;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.tornelia.tk365.mvp.presenter.LoginPresenter;
import com.tornelia.tk365.mvp.ui.fragment.LoginSubmoduleFragment;
import com.chinalwb.are.Constants;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 登录: hosts the two login forms (account + password, phone + SMS code). A form posts its
 * request under "verification_code"; the slider page runs first and the login goes out with its
 * ticket. WeChat sign-in comes back under "weixin_code".
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, LoginSubmoduleFragment.LoginInterface {
    private LoginSubmoduleFragment accountFragment;
    private LoginSubmoduleFragment phoneFragment;
    private TextView tvAccountLogin;
    private TextView tvPhoneLogin;
    private WebView mWebView;
    /** The request of the form whose slider is showing. */
    private Map<String, Object> loginMap;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.mTitleBar);
        titleBar.setTitle("登录");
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
        tvAccountLogin = findViewById(R.id.tvAccountLogin);
        tvPhoneLogin = findViewById(R.id.tvPhoneLogin);
        mWebView = findViewById(R.id.mWebView);
        // Both forms are the same fragment class; setType 1 is the account form and 2 the phone
        // form, and this activity is passed in as their LoginInterface.
        accountFragment = LoginSubmoduleFragment.newInstance();
        accountFragment.setType(1, this);
        phoneFragment = LoginSubmoduleFragment.newInstance();
        phoneFragment.setType(2, this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments the manager restored after recreation are removed first, so the container
        // holds only the two new instances and the fields point at the fragments actually on
        // screen.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.flLoginContainer) {
                transaction.remove(fragment);
            }
        }
        transaction
                .add(R.id.flLoginContainer, accountFragment)
                .add(R.id.flLoginContainer, phoneFragment)
                .hide(phoneFragment)
                .commitNow();
        tvAccountLogin.setSelected(true);
        tvAccountLogin.setOnClickListener(v -> showForm(true));
        tvPhoneLogin.setOnClickListener(v -> showForm(false));
        // The WebView is set up here, before any form can call postLogin and load the slider page
        // into it.
        initWebView();
    }

    /**
     * Both fragments stay added and are only shown or hidden, so input in the hidden form survives
     * a tab switch.
     */
    private void showForm(boolean account) {
        tvAccountLogin.setSelected(account);
        tvPhoneLogin.setSelected(!account);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(account ? accountFragment : phoneFragment);
        transaction.hide(account ? phoneFragment : accountFragment);
        transaction.commit();
    }

    /**
     * The login button of a form: the slider first.
     */
    @Subscriber(tag = VerificationCodeEvent.VERIFICATION_CODE)
    public void onVerificationCode(VerificationCodeEvent event) {
        // The event-bus route and the direct LoginInterface route both end in postLogin.
        postLogin(event.getHashMap());
    }

    @Override
    public void postLogin(Map<String, Object> map) {
        // The map is kept as given and changed later when the slider passes. A second postLogin
        // before then replaces it, so only the latest form's request is sent.
        loginMap = map;
        mWebView.setVisibility(View.VISIBLE);
        // Nothing goes to the server at this point; the request leaves only when the page calls
        // back through jsBridge.
        mWebView.loadUrl("file:///android_asset/verification_code.html");
    }

    /**
     * 初始化滑块验证
     */
    private void initWebView() {
        // A background color of 0 is fully transparent, so the login screen stays visible around
        // the slider page.
        mWebView.setBackgroundColor(0);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The page is loaded without cache on every attempt.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation started by the page loads in this same WebView instead of being
                // handed to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // Exposes JsBridge to the page's script as jsBridge; the page can call it only because
        // JavaScript is enabled above.
        mWebView.addJavascriptInterface(new JsBridge(), "jsBridge");
    }

    /** The slider page reports its result here (off the UI thread). */
    class JsBridge {
        @JavascriptInterface
        public void getData(String result) {
            // The JSON result is parsed before switching threads; only ret, randstr and ticket are
            // read from it.
            final VerificationResult verificationResult = new Gson().fromJson(result, VerificationResult.class);
            // The map, the presenter call and the WebView visibility are handled on the UI thread,
            // not on the bridge thread that called getData.
            runOnUiThread(() -> {
                // ret 0 counts as a pass. Any other value, or no pending request, sends nothing.
                if (verificationResult.getRet() == 0 && loginMap != null) {
                    loginMap.put("randstr", verificationResult.getRandstr());
                    loginMap.put("ticket", verificationResult.getTicket());
                    mPresenter.login(loginMap);
                }
                // The WebView is hidden whatever the result, so after a failed check the user must
                // press the form's login button again to retry.
                mWebView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * 微信登录: the code comes back from WeChat under "weixin_code".
     */
    @Override
    public void WeiXInLogin() {
        // The app is registered with the WeChat SDK under Constants.WX_APP_ID before the request
        // is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for profile access; the reply code does not come back here but
        // later, through onWeixinCode.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        api.sendReq(req);
    }

    @Subscriber(tag = "weixin_code")
    public void onWeixinCode(String code) {
        // Builds the wxLogin request from the WeChat code, the phone model, osType 1 and the JPush
        // registration id.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("model", Utils.getPhoneModel());
        map.put("osType", 1);
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        mPresenter.wxLogin(map);
    }

    @Override
    public void getLoginSuccess(LoginBean data) {
        saveLogin(data);
        // Any running MainActivity is finished first, so the new one starts fresh with the stored
        // login.
        AppManager.getAppManager().killActivity(MainActivity.class);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void WXLoginSuccess(LoginBean data) {
        // WeChat and form logins share one success path.
        getLoginSuccess(data);
    }

    @Override
    public void getLoginError(String msg) {
        // Uses the application context, so the toast is not tied to this activity's lifetime.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The signed-in user's keys, as the login screens store them.
     */
    public static void saveLogin(LoginBean loginBean) {
        // Static, so it can be called without a LoginActivity instance; each key overwrites the
        // value an earlier login left under the same name.
        SPUtils.getInstance().put("token", loginBean.getToken());
        SPUtils.getInstance().put("user_name", loginBean.getNickname());
        SPUtils.getInstance().put("phone", loginBean.getMobile());
        SPUtils.getInstance().put("user_id", loginBean.getUserId());
        SPUtils.getInstance().put("headPic", loginBean.getHeadPic());
        SPUtils.getInstance().put("moneyBalance", loginBean.getMoneyBalance());
        SPUtils.getInstance().put("isBandCard", loginBean.isBandCard());
        SPUtils.getInstance().put("isBankCG", loginBean.isBandCg());
        SPUtils.getInstance().put("isSetPassword", loginBean.isSetPassword());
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
    public void showMessage(@NonNull String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
