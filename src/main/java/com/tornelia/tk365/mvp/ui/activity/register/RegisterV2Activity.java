/*
 * Collects a phone number and SMS code, puts the sending of the code behind a slider captcha page
 * loaded from app assets into a WebView, then validates the code before opening the password step.
 * Two text watchers keep mMobile and mMobileCode in step with the fields, and ProxyClick, bound
 * through data binding, checks them on each click. clickSendCode only shows the WebView. The page
 * reports back through jsBridge.getData, which asks the view model to send the code and starts the
 * countdown. The observers in onDataBinding cancel the countdown when a send fails and launch
 * RegisterSetPasswordActivity when validation succeeds.
 */
package com.tornelia.tk365.mvp.ui.activity.register;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.utils.RegexUtils;
import com.tornelia.tk365.app.verification_code.VerificationResult;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityRegisterV2Binding;
import com.tornelia.tk365.util.TimeCountUtil;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.Map;

/***
 * register page
 * 注册界面
 */
public class RegisterV2Activity extends BaseActivity<ActivityRegisterV2Binding, RegisterV2ViewModel> implements InterfaceRequestStatus {

    /**
     * Latest text of the phone field, written by the etPhone watcher; it is null until the user
     * first types, which the click handlers treat as empty.
     */
    String mMobile;
    /**
     * Latest text of the code field; it is sent for validation and forwarded to the password step.
     */
    String mMobileCode;
    /**
     * Countdown on the send-code button. It is started only after a passed captcha, and it is
     * cancelled when a send fails or when the activity is destroyed.
     */
    TimeCountUtil mTimeCountUtil;

    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());
        mTimeCountUtil = new TimeCountUtil(dataBinding.btnSendCode, 60000, 1000);
    }

    @Override
    protected void initData() {
        // The WebView must be configured and the bridge registered before any click loads the
        // captcha page. The activity itself is passed as the request-status listener so that
        // sendCode can show and hide the loading dialog.
        initWebView(this);
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected void initClickListener() {
        // Type 1 routes etPhone text into mMobile, and type 2 routes etCode text into mMobileCode.
        initTextChangedListener(dataBinding.etPhone, 1);
        initTextChangedListener(dataBinding.etCode, 2);
    }

    @Override
    protected RegisterV2ViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(RegisterV2ViewModel.class);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    /**
     * Syncs a field on every edit in afterTextChanged; a type other than 1 or 2 changes nothing.
     */
    public void initTextChangedListener(AppCompatEditText editText, int type) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                switch (type) {
                    case 1:
                        mMobile = content;
                        break;

                    case 2:
                        mMobileCode = content;
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking on the button after the activity is
        // gone; the null check covers destruction before initView ran.
        if (mTimeCountUtil != null) {
            mTimeCountUtil.cancel();
        }
    }

    @Override
    protected void onDataBinding() {
        // A send response that reports failure cancels the countdown so the user can request a
        // code again at once.
        viewModel.baseResponseBean.observe(this, baseResponse -> {
            if (!baseResponse.isSuccess()) {
                if (mTimeCountUtil != null) {
                    mTimeCountUtil.cancel();
                }
            }
        });
        // Only a successful validation moves on. The phone and code extras are taken from the
        // fields as they stand when the response arrives.
        viewModel.validateCode.observe(this, baseResponse -> {
            if (baseResponse.isSuccess()) {
                Intent intent = new Intent(this, RegisterSetPasswordActivity.class);
                intent.putExtra("mobile", mMobile);
                intent.putExtra("mobileCode", mMobileCode);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onClickRight() {
        finish();
    }

    /**
     * The WebView is made transparent so the captcha page overlays the form. It loads without
     * cache, has JavaScript enabled and gets a bridge that the page calls with its result.
     */
    private void initWebView(InterfaceRequestStatus mInterfaceRequestStatus) {
        // webview背景透明
        dataBinding.mWebView.setBackgroundColor(0);

        WebSettings settings = dataBinding.mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Every navigation is loaded in this same WebView instead of being handed to another app.
        dataBinding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        settings.setJavaScriptEnabled(true);  //允许js
        // The bridge is a local class so it can reach the activity's fields and the passed
        // request-status listener; getData is invoked off the UI thread, hence the runOnUiThread
        // below.
        class JsBridgeSlidingVerificationCode {
            @JavascriptInterface  //这个注解不能省
            public void getData(String result) {
                //Json解析
                VerificationResult verificationResult = new Gson().fromJson(result, VerificationResult.class);
                //Set the job to be executed on the UI thread
                //（设置要在UI线程上执行的作业）
                RegisterV2Activity.this.runOnUiThread(() -> {
                    // Only a ret of 0 leads to a send: the captcha ticket and randstr go with the
                    // phone and type "1". The countdown starts immediately rather than on the
                    // response. The WebView is hidden whatever ret was.
                    if (verificationResult.getRet() == 0) {
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("mobile", mMobile);
                        maps.put("ticket", verificationResult.getTicket());
                        maps.put("randstr", verificationResult.getRandstr());
                        maps.put("type", "1");
                        viewModel.sendCode(maps, mInterfaceRequestStatus);
                        mTimeCountUtil.start();
                    }
                    //隐藏webView
                    dataBinding.mWebView.setVisibility(View.GONE);
                });
            }
        }
        // The bridge is registered under "jsBridge", the name the page's script calls.
        JsBridgeSlidingVerificationCode mJsBridgeSlidingVerificationCode = new JsBridgeSlidingVerificationCode();
        //注入名称jsBridge需与HTML中的接口名一致
        dataBinding.mWebView.addJavascriptInterface(mJsBridgeSlidingVerificationCode, "jsBridge");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_v2;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Click handlers bound through setClick. Both check the phone first, so an empty or badly
     * formatted number only shows a toast.
     */
    public class ProxyClick {
        public void clickSendCode() {
            if (TextUtils.isEmpty(mMobile)) {
                Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            // A well-formed number only shows the captcha; the code itself is sent later from the
            // bridge callback.
            if (RegexUtils.isMobileSimple(mMobile)) {
                //显示本地滑动验证码页面，结果由JsBridgeSlidingVerificationCode回调
                dataBinding.mWebView.setVisibility(View.VISIBLE);
                dataBinding.mWebView.loadUrl("file:///android_asset/verification_code.html");
            } else {
                Toast.makeText(getApplicationContext(), "请检查手机号格式", Toast.LENGTH_SHORT).show();
            }
        }

        public void clickNext() {
            if (TextUtils.isEmpty(mMobile)) {
                Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The code must also be non-empty; the request goes with type "1" to validateCode, and
            // its response reaches the validateCode observer.
            if (RegexUtils.isMobileSimple(mMobile)) {
                Map<String, Object> maps = new HashMap<>(3);
                maps.put("mobile", mMobile);
                maps.put("mobileCode", mMobileCode);
                maps.put("type", "1");
                if (!TextUtils.isEmpty(mMobileCode)) {
                    viewModel.validateCode(maps, RegisterV2Activity.this);
                } else {
                    Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "请检查手机号格式", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
