/*
 * Runs a bind-phone form: the user enters a phone number, a password typed twice and a
 * verification code, and the presenter does the network work. Tapping get_code with a phone number
 * that passes RegexUtils.isMobileSimple shows a local verification page in mWebView. That page
 * reports back through the jsBridge object; a ret of 0 makes the activity ask the presenter for a
 * code, and the presenter's getCodeSuccess or getCodeError then starts or stops a 60-second
 * countdown on the button. Tapping save checks the fields and sends token, mobile, password and
 * validateCode to commitBindPhone, and commitSuccess stores the phone number in SPUtils and closes
 * the screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.RegexUtils;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.verification_code.VerificationResult;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerSettingBindPhoneComponent;
import com.tornelia.tk365.mvp.contract.SettingBindPhoneContract;
import com.tornelia.tk365.mvp.presenter.SettingBindPhonePresenter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class SettingBindPhoneActivity extends BaseActivity<SettingBindPhonePresenter> implements SettingBindPhoneContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.tvLoginHintPhone)
    TextView tvLoginHintPhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.ed_old_code)
    EditText edOldCode;
    @BindView(R.id.next_pass)
    EditText nextPass;
    @BindView(R.id.et_next_pass)
    EditText etNextPass;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.tvInputPwdHintText)
    TextView tvInputPwdHintText;
    /**
     * Hidden until a valid phone number is entered and get_code is tapped, and hidden again as
     * soon as the page reports a result through the bridge.
     */
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract's view and injects it,
        // which is the step that gives this activity its presenter.
        DaggerSettingBindPhoneComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id rather than inflating it here, so the base class can set the
        // content view.
        return R.layout.activity_setting_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The WebView is set up, with its JS bridge, before any click can load the verification
        // page.
        this.initWebView();
        titleName.setText("绑定手机号");
        // skip is only made visible here, when the intent carries no extras at all; with any extra
        // it keeps whatever visibility the layout gives it.
        if (getIntent().getExtras() == null) skip.setVisibility(View.VISIBLE);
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
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * All four clickable ids land here. skip and title_back both just close the screen.
     */
    @OnClick({R.id.get_code, R.id.save, R.id.skip, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.skip:
                finish();
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.get_code:
                // The phone format is checked before the page is shown. The bridge callback reads
                // the phone field again later, so it uses whatever text is there when the page
                // reports.
                if (RegexUtils.isMobileSimple(phone.getText().toString())){
                    mWebView.setVisibility(View.VISIBLE);
                    mWebView.loadUrl("file:///android_asset/verification_code.html");
                }else{
                    Toast.makeText(this,"请检查手机号格式",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.save:
                // Every field is trimmed. Checks run in order: phone format, non-empty password,
                // matching passwords, non-empty code. The first failure shows a toast and stops.
                String phoneNumber = phone.getText().toString().trim();
                String newPass = nextPass.getText().toString().trim();
                String newPass2 = etNextPass.getText().toString().trim();
                String validateCode = edOldCode.getText().toString().trim();
                if (RegexUtils.isMobileSimple(phoneNumber)){
                    if (TextUtils.isEmpty(newPass)){
                        Toast.makeText(this,"请输入密码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Comparison is on trimmed text, so "abc" and "abc " count as the same
                    // password.
                    if (!newPass.equals(newPass2)){
                        Toast.makeText(this,"两次密码不一致",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(validateCode)){
                        Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    // The session token is read from the "token" key in SPUtils and sent with the
                    // form.
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("mobile", phoneNumber);
                    map.put("password", newPass);
                    map.put("validateCode", validateCode);
                    mPresenter.commitBindPhone(map);
                }else{
                    Toast.makeText(this,"请检查手机号格式",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // Reuses the single lazily created timer; calling start on it again restarts the 60-second
        // count.
        this.getCountDownTimer().start();
    }

    @Override
    public void getCodeError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The button text is reset and the count stopped only if a timer was ever created; before
        // the first success, only the toast appears.
        if (mCountDownTimer != null) {
            getCode.setText("获取验证码");
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void commitSuccess() {
        Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
        // Saves the field's untrimmed text, while save sent the trimmed value.
        SPUtils.getInstance().put( "phone", phone.getText().toString());
        finish();
    }

    /**
     * Shared by getCodeSuccess, getCodeError and onDestroy. Created on first use, then cancelled
     * and set back to null when the activity is destroyed.
     */
    private CountDownTimer mCountDownTimer;

    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            // Counts 60000 ms, with onTick called about every 1000 ms.
            mCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The button stays unclickable while counting, and onFinish makes it clickable
                    // again.
                    getCode.setClickable(false);
                    // Rounds the remaining milliseconds to whole seconds and subtracts one. For
                    // example, 59990 ms becomes round(59.99) - 1 = 59 and shows "59s"; 1020 ms
                    // shows "0s".
                    long time = Math.round((double) millisUntilFinished / 1000) - 1;
                    getCode.setText(time + "s");
                }

                @Override
                public void onFinish() {
                    getCode.setClickable(true);
                    getCode.setText("重新获取");
                }
            };
        }
        return mCountDownTimer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the destroyed activity's views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * A touch-down that reaches the activity, not a child view, hides the soft keyboard of the
     * focused view; the event is still passed to super, so normal handling is unchanged.
     */
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initWebView() {
        //设置 WebView 背景颜色，不设置默认白色
        mWebView.setBackgroundColor(0);
        //获取 WebView 配置
        WebSettings setting = mWebView.getSettings();
        // Wide viewport plus overview mode fit the page to the WebView's width.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        //将 WebView 缓存模式改为无缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Every link the page navigates to is loaded in this same WebView instead of leaving the
        // app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置点击网页里面的链接还是在当前的 WebView 中打开
                view.loadUrl(url);
                return true;
            }
        });
        //自使用 WebView 的 JS 交互
        WebSettings settings = mWebView.getSettings();
        // JavaScript must be on for the page's script to call the bridge object.
        settings.setJavaScriptEnabled(true);
        // Only getData carries @JavascriptInterface, so it is the one method the page script can
        // call.
        class JsBridgeSlidingVerificationCode {
            @android.webkit.JavascriptInterface
            public void getData(String json) {
                // WebView calls bridge methods on its own background thread, which is why the
                // parsed result is handled inside runOnUiThread.
                Gson gson = new Gson();
                VerificationResult verificationResult = gson.fromJson(json, VerificationResult.class);
                SettingBindPhoneActivity.this.runOnUiThread(() -> {
                    // Only a ret of 0 leads to a code request. Any result, whatever its ret, hides
                    // the WebView.
                    if (verificationResult.getRet() == 0){
                        Map<String, Object> map = new HashMap<>();
                        map.put("mobile",phone.getText().toString());
                        // Sends the fixed type "6" together with the ticket and randstr returned
                        // by the page.
                        map.put("type","6");
                        map.put("ticket", verificationResult.getTicket());
                        map.put("randstr",verificationResult.getRandstr());
                        mPresenter.getCode(map);
                    }
                    mWebView.setVisibility(View.GONE);
                });
            }
        }
        JsBridgeSlidingVerificationCode jsBridge = new JsBridgeSlidingVerificationCode();
        // Registered under the name "jsBridge", so page script calls jsBridge.getData(json).
        mWebView.addJavascriptInterface(jsBridge, "jsBridge");
    }
}
