/*
 * Runs a login screen that offers password login, SMS-code login and WeChat login. Text watchers
 * copy each field into mMobile, mPassword or mMobileCode, and the ProxyClick handlers check that
 * input before showing a WebView with a local slider page. The page's script calls getData through
 * "jsBridge". Depending on isCodeLogin, that callback either requests an SMS code and starts the
 * countdown, or adds randstr and ticket to objectMap and sends the login. A WeChat code arrives at
 * getSuccess through EventBus and goes to wxLogin. Any successful login bean is saved to SPUtils,
 * and the app then reopens MainActivity.
 */
package com.tornelia.tk365.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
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

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.utils.RegexUtils;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.verification_code.VerificationResult;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityLoginV2Binding;
import com.tornelia.tk365.mvp.ui.activity.ForgetActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity;
import com.tornelia.tk365.util.TimeCountUtil;
import com.chinalwb.are.Constants;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginV2Activity extends BaseActivity<ActivityLoginV2Binding, LoginV2ViewModel> implements InterfaceRequestStatus {
    /**
     * Login request built by clickLogin and finished in the slider callback with randstr and
     * ticket, so clickLogin must fill it before the slider result arrives.
     */
    Map<String, Object> objectMap = new HashMap<>();
    /**
     * Set only by the afterTextChanged watchers and null until the user types, which
     * TextUtils.isEmpty treats as empty.
     */
    String mMobile, mPassword, mMobileCode;
    /**
     * Tells the slider callback which request to send: clickSendCode sets it true and clickLogin
     * sets it false, so the last button pressed decides.
     */
    boolean isCodeLogin = false;
    private static IWXAPI WXapi;
    /**
     * Counts down on the send-code button over 60000 ms in 1000 ms ticks, which is 60 ticks; it is
     * started once the code request is sent and cancelled on a failed response or on destroy.
     */
    TimeCountUtil mTimeCountUtil;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_v2;
    }

    @Override
    protected void initView() {
        //倒计时
        mTimeCountUtil = new TimeCountUtil(dataBinding.btnSendCode, 60000L, 1000L);
        // Starts in password mode, and this must match the "账号：" label set on the next line.
        dataBinding.setIsPassword(true);
        dataBinding.setPhoneTitle("账号：");
        dataBinding.setClick(new ProxyClick());
        // Applies the pending binding values now instead of on the next frame.
        dataBinding.executePendingBindings();
        // Passes this activity as the InterfaceRequestStatus that the login request reports its
        // loading state to.
        initWebView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void initClickListener() {
        // The second argument selects the field in afterTextChanged: 1 phone, 2 password, 3 code.
        initTextChangedListener(dataBinding.etPhone, 1);
        initTextChangedListener(dataBinding.etPassword, 2);
        initTextChangedListener(dataBinding.etCode, 3);
    }

    @Override
    protected LoginV2ViewModel intiViewModel() {
        // AndroidViewModelFactory is used because LoginV2ViewModel's constructor takes an
        // Application.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(LoginV2ViewModel.class);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    protected void onDataBinding() {
        // Only sendCode posts to this event, so a failed send stops the countdown that the slider
        // callback started.
        viewModel.baseResponseBean.observe(this, baseResponse -> {
            if (!baseResponse.isSuccess()) {
                if (mTimeCountUtil != null)
                    mTimeCountUtil.cancel();
            }
        });
        // Both login and wxLogin post here on success. The profile fields are stored, any running
        // MainActivity is killed so that only the new one remains, and this screen is finished so
        // it leaves the back stack.
        viewModel.loginBean.observe(this, loginBean -> {
            SPUtils.getInstance().put("token", loginBean.getToken());
            SPUtils.getInstance().put("user_name", loginBean.getNickname());
            SPUtils.getInstance().put("phone", loginBean.getMobile());
            SPUtils.getInstance().put("user_id", loginBean.getUserId());
            SPUtils.getInstance().put("headPic", loginBean.getHeadPic());
            SPUtils.getInstance().put("moneyBalance", loginBean.getMoneyBalance());
            SPUtils.getInstance().put("isBandCard", loginBean.isBandCard());
            SPUtils.getInstance().put("isBankCG", loginBean.isBandCg());
            SPUtils.getInstance().put("isSetPassword", loginBean.isSetPassword());
            AppManager.getAppManager().killActivity(MainActivity.class);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimeCountUtil != null)
            mTimeCountUtil.cancel();
        // Ends the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登录
     * type 1账号密码 2手机验证码
     */
    public class ProxyClick {
        /**
         * clickLogin reads the isPassword value again to choose between type 1 and type 2.
         */
        public void clickIsPassword(boolean clickIsPassword) {
            dataBinding.setIsPassword(clickIsPassword);
            if (clickIsPassword) {
                dataBinding.setPhoneTitle("账号：");
            } else {
                dataBinding.setPhoneTitle("手机号：");

            }
            dataBinding.executePendingBindings();
        }

        public void clickLogin() {
            isCodeLogin = false;
            // Clearing the map drops password or mobileCode keys left over from an attempt in the
            // other mode.
            objectMap.clear();
            if (TextUtils.isEmpty(mMobile)) {
                Toast.makeText(getApplicationContext(), "输入您的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The value must pass the mobile check in both modes, so the account field takes a
            // phone number either way.
            if (RegexUtils.isMobileSimple(mMobile)) {
                objectMap.put("account", mMobile);
                // osType 1 and the JPush registration ID are also sent by the WeChat login in
                // getSuccess.
                objectMap.put("osType", 1);
                objectMap.put("model", Utils.getPhoneModel());
                objectMap.put("jpushId", JPushInterface.getRegistrationID(getApplicationContext()));
                // An empty password or code returns early and leaves the map half filled, but no
                // request is sent because the slider never appears.
                if (dataBinding.getIsPassword()) {
                    //账号密码登录
                    objectMap.put("type", 1);
                    if (TextUtils.isEmpty(mPassword)) {
                        Toast.makeText(getApplicationContext(), "输入您的密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    objectMap.put("password", mPassword);
                } else {
                    //手机验证码登录
                    objectMap.put("type", 2);
                    if (TextUtils.isEmpty(mMobileCode)) {
                        Toast.makeText(getApplicationContext(), "输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    objectMap.put("mobileCode", mMobileCode);
                }
                //调用滑块验证，获取ticket，randstr
                dataBinding.mWebView.setVisibility(View.VISIBLE);
                dataBinding.mWebView.loadUrl("file:///android_asset/verification_code.html");
            } else {
                Toast.makeText(getApplicationContext(), "请检查手机号格式", Toast.LENGTH_SHORT).show();
            }
        }

        public void clickRegister() {
            startActivity(new Intent(LoginV2Activity.this, RegisterV2Activity.class));
        }

        public void clickForgetPassword() {
            startActivity(new Intent(LoginV2Activity.this, ForgetActivity.class));
        }

        public void clickWXLogin() {
            // WXLogin runs only when WeChat is detected; otherwise only a toast is shown.
            if (Utils.isWeixinAvilible(getApplicationContext())) {
                WXLogin();
            } else {
                Toast.makeText(getApplicationContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 发送验证码
         */
        public void clickSendCode() {
            // The mode is set before validation, so even a rejected tap makes the next slider
            // result request a code.
            isCodeLogin = true;
            if (TextUtils.isEmpty(mMobile)) {
                Toast.makeText(getApplicationContext(), "输入您的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (RegexUtils.isMobileSimple(mMobile)) {
                //调用滑块验证，获取ticket，randstr
                dataBinding.mWebView.setVisibility(View.VISIBLE);
                dataBinding.mWebView.loadUrl("file:///android_asset/verification_code.html");
            } else {
                Toast.makeText(getApplicationContext(), "请检查手机号格式", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * EditText改变监听
     *
     * @param type 1手机号，2密码，3验证码
     */
    public void initTextChangedListener(AppCompatEditText appCompatEditText, final int type) {
        appCompatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Only the field chosen by type is overwritten, and other type values change
                // nothing.
                switch (type) {
                    case 1:
                        mMobile = str;
                        break;
                    case 2:
                        mPassword = str;
                        break;
                    case 3:
                        mMobileCode = str;
                        break;
                }
            }
        });
    }

    /**
     * 初始化滑块验证
     */
    private void initWebView(final InterfaceRequestStatus mInterfaceRequestStatus) {
        // A transparent background lets the slider page sit over the login form.
        dataBinding.mWebView.setBackgroundColor(0);
        WebSettings webSettings = dataBinding.mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // With LOAD_NO_CACHE the slider page is fetched fresh on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置不用系统浏览器打开,直接显示在当前Webview
        dataBinding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation in this same WebView and returns true to mark the URL as
                // handled.
                view.loadUrl(url);
                return true;
            }
        });
        //设置WebView可以调用JavaScript等
        webSettings.setJavaScriptEnabled(true);
        // 设置JS接口类，JS代码调用本地java方法
        class JsBridgeSlidingVerificationCode {
            @JavascriptInterface
            public void getData(String result) {
                // WebView calls JavascriptInterface methods on a background thread, so the view
                // and ViewModel work below is posted to the UI thread.
                final VerificationResult verificationResult = new Gson().fromJson(result, VerificationResult.class);
                runOnUiThread(() -> {
                    // Only ret 0 sends a request; for any other result the WebView is just hidden.
                    if (verificationResult.getRet() == 0) {
                        if (isCodeLogin) {//发送验证码
                            Map<String, Object> map = new HashMap<>();
                            map.put("mobile", mMobile);
                            // The type goes as the string "2" here, while objectMap holds integer
                            // types.
                            map.put("type", "2");
                            map.put("randstr", verificationResult.getRandstr());
                            map.put("ticket", verificationResult.getTicket());
                            viewModel.sendCode(map, LoginV2Activity.this);
                            // The countdown starts at once, before the server answers; a failed
                            // answer cancels it through the baseResponseBean observer.
                            mTimeCountUtil.start();
                        } else {//登录
                            objectMap.put("randstr", verificationResult.getRandstr());
                            objectMap.put("ticket", verificationResult.getTicket());
                            viewModel.login(objectMap, mInterfaceRequestStatus);
                        }
                    }
                    // The slider is hidden after every result, whether it passed or not.
                    dataBinding.mWebView.setVisibility(View.GONE);
                });
            }
        }
        JsBridgeSlidingVerificationCode jsBridgeSlidingVerificationCode = new JsBridgeSlidingVerificationCode();
        // The page script must use the name "jsBridge" to reach getData.
        dataBinding.mWebView.addJavascriptInterface(jsBridgeSlidingVerificationCode, "jsBridge");
    }

    /**
     * 微信登录
     */
    private void WXLogin() {
        //将该app注册到微信
        WXapi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true);
        // The app is registered before the request is sent; the request asks for the
        // snsapi_userinfo scope, and getSuccess handles the code that arrives under the
        // "weixin_code" tag.
        WXapi.registerApp(Constants.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        WXapi.sendReq(req);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets getSuccess receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Subscriber(tag = "weixin_code")
    public void getSuccess(String code) {
        System.out.println("=========微信返回=========");
        // Only the first code is sent while the flag is set. LoginV2ViewModel.wxLogin clears it
        // when the answer (or an error) comes back.
        if (!SPUtils.getInstance().getBoolean("wx_login")) {
            SPUtils.getInstance().put("wx_login", true);
            // Same device fields as the password login, but with the WeChat code in place of the
            // account.
            Map<String, Object> map = new HashMap<>();
            map.put("code", code);
            map.put("model", Utils.getPhoneModel());
            if (!TextUtils.isEmpty(""))
                map.put("inviteCode", "");
            map.put("osType", 1);
            map.put("jpushId", JPushInterface.getRegistrationID(this));
            // This activity serves as the status callback, so the loading dialog follows this
            // request too.
            viewModel.wxLogin(map, this);
        }
    }
}
