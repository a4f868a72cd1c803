/*
 * Runs a two-step phone number change: the upper panel shows the stored number and takes a code
 * sent to it, and after the presenter accepts that code the lower panel takes a new number and its
 * own code. A tap on either "get code" button first shows a local verification page in the
 * WebView. The page's JavaScript reports back through a bridge object, which starts a shared
 * 60-second countdown and asks the presenter to send the code. The bridge uses the isSendNewCode
 * flag set by the tap to pick which number to send to. Presenter callbacks then switch panels,
 * reset the buttons, or save the new number to SPUtils.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.RegexUtils;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.verification_code.VerificationResult;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerSettingUpadtePhoneComponent;
import com.tornelia.tk365.mvp.contract.SettingUpadtePhoneContract;
import com.tornelia.tk365.mvp.presenter.SettingUpadtePhonePresenter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述: 更改手机号
 */
public class SettingUpadtePhoneActivity extends BaseActivity<SettingUpadtePhonePresenter> implements SettingUpadtePhoneContract.View {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ed_old_code)
    EditText edOldCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.code)
    LinearLayout code;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.ed_new_code)
    EditText edNewCode;
    @BindView(R.id.get_new_code)
    TextView getNewCode;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.ll_old)
    LinearLayout llOld;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.old_phone)
    TextView oldPhone;
    @BindView(R.id.new_phone)
    EditText newPhone;
    @BindView(R.id.mWebView)
    WebView mWebView;

    //验证码的倒计时
    private CountDownTimer mCountDownTimer;

    /**
     * Builds the component with this activity as the view and injects it, which sets mPresenter;
     * the click handlers and the JavaScript bridge both rely on it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingUpadtePhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_upadte_phone;
    }

    /**
     * The bridge is registered here, before any click can load the verification page. The old
     * number shown comes from the "phone" key, which updateSuccess rewrites.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("更换手机号");
        initWebView();
        oldPhone.setText(SPUtils.getInstance().getString("phone"));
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

    //点击回退键
    @Override
    public void onBackPressed() {
        // Back on the new-number panel returns to the old-number panel instead of closing the
        // screen. The title back arrow in onViewClicked runs the same steps.
        if (llNew.getVisibility() == View.VISIBLE) {
            llNew.setVisibility(View.GONE);
            llOld.setVisibility(View.VISIBLE);
            //防止倒计时
            if (mCountDownTimer != null) {
                // Cancelling stops any further onTick or onFinish calls, so both buttons must be
                // re-enabled and relabelled by hand; otherwise one would stay unclickable with a
                // stale seconds label.
                mCountDownTimer.cancel();
                getCode.setClickable(true);
                getCode.setText("获取验证码");
                getNewCode.setClickable(true);
                getNewCode.setText("获取验证码");
            }
        } else {
            finish();
        }
    }


    @OnClick({R.id.title_back, R.id.get_code, R.id.get_new_code, R.id.next, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                if (llNew.getVisibility() == View.VISIBLE) {
                    llNew.setVisibility(View.GONE);
                    llOld.setVisibility(View.VISIBLE);
                    //防止倒计时
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                        getCode.setClickable(true);
                        getCode.setText("获取验证码");
                        getNewCode.setClickable(true);
                        getNewCode.setText("获取验证码");
                    }
                } else {
                    finish();
                }
                break;
            case R.id.get_code:
                // The bridge's getData reads this flag after the page reports a result, so this
                // request goes to the stored number with type "4".
                isSendNewCode = false;
                mWebView.setVisibility(View.VISIBLE);
                mWebView.loadUrl("file:///android_asset/verification_code.html");
                break;
            case R.id.get_new_code:
                // The flag is set even if the format check below fails; it only matters once the
                // page is shown and reports back.
                isSendNewCode = true;
                // Only a number that passes the format check opens the verification page;
                // otherwise no code is requested and the countdown does not start.
                if (RegexUtils.isMobileSimple(newPhone.getText().toString())) {
                    mWebView.setVisibility(View.VISIBLE);
                    mWebView.loadUrl("file:///android_asset/verification_code.html");
                } else {
                    Toast.makeText(SettingUpadtePhoneActivity.this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.next:
                String oldCode = edOldCode.getText().toString().trim();
                if (TextUtils.isEmpty(oldCode)) {
                    Toast.makeText(SettingUpadtePhoneActivity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // The stored number and the typed code go to the presenter with type "4", the
                    // same type used when the code was requested for the old number. Success
                    // arrives in validateCodeSuccess.
                    mPresenter.validateMobileCode(SPUtils.getInstance().getString("phone"),
                            oldCode, "4");
                }
                break;
            case R.id.commit:
                // The token, the new number and its code go to the presenter as typed. A success
                // result arrives in updateSuccess, which stores the number.
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("mobile", newPhone.getText().toString());
                params.put("validateCode", edNewCode.getText().toString());
                mPresenter.updatePhone(params);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //防止倒计时
        if (mCountDownTimer != null) {
            // Cancelling keeps the timer from touching views after the activity is destroyed.
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    //验证码倒计时
    private CountDownTimer getCountDownTimer() {
        // The timer is created once and reused for both panels, so this single object is the one
        // that every other method cancels.
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The visible panel decides which button counts down. For example, with 59,400
                    // ms left, 59.4 rounds to 59 and subtracting 1 shows "58s", so the label runs
                    // one second below the rounded remainder.
                    if (llOld.getVisibility() == View.VISIBLE) {
                        getCode.setClickable(false);
                        getCode.setText(String.valueOf(Math.round((double) millisUntilFinished / 1000) - 1) + "s");
                    } else {
                        getNewCode.setClickable(false);
                        getNewCode.setText(String.valueOf(Math.round((double) millisUntilFinished / 1000) - 1) + "s");
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out, the button on the visible panel becomes clickable again
                    // with a retry label.
                    if (llOld.getVisibility() == View.VISIBLE) {
                        getCode.setClickable(true);
                        getCode.setText("重新获取");
                    } else {
                        getNewCode.setClickable(true);
                        getNewCode.setText("重新获取");
                    }
                }
            };
        }
        return mCountDownTimer;
    }

    /**
     * Nothing is needed on success, because the bridge already started the countdown before
     * sending the request.
     */
    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeError(String msg) {
        Toast.makeText(SettingUpadtePhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
        // A failed send undoes what the bridge did: it re-enables the visible panel's button,
        // restores its label and stops the countdown.
        if (llOld.getVisibility() == View.VISIBLE) {
            getCode.setClickable(true);
            getCode.setText("获取验证码");
        } else {
            getNewCode.setClickable(true);
            getNewCode.setText("获取验证码");
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void updateSuccess(Map map) {
        // The new number is read from the server map and saved under "phone", the key that
        // initData and old-number requests read.
        String mobile = (String) map.get("mobile");
        SPUtils.getInstance().put("phone", mobile);
        finish();
    }

    @Override
    public void validateCodeSuccess() {
        // Moves to the new-number panel. Only the old button is reset because the countdown was
        // running for it; the new button still has its initial label.
        llOld.setVisibility(View.GONE);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            getCode.setClickable(true);
            getCode.setText("获取验证码");
        }
        llNew.setVisibility(View.VISIBLE);
    }


    //点击空白处隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so this hides the
        // keyboard when the user taps empty space. The focus and token checks skip the call when
        // nothing has focus.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {  //按下
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);  //不强制隐藏键盘
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shared between onViewClicked, which sets it before loading the page, and the bridge's
     * getData, which reads it on the UI thread to choose either the new number with type "5" or
     * the stored one with type "4".
     */
    boolean isSendNewCode = false;

    //初始化WebView
    private void initWebView() {
        // A colour of 0 is fully transparent, so the activity shows through the page's empty
        // areas.
        mWebView.setBackgroundColor(0); // 设置背景色
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);              //设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        // No cache is used, so each load of the verification page is fetched fresh instead of from
        // a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this WebView, and returning true keeps any outside
                // browser from handling it.
                view.loadUrl(url);
                return true;
            }
        });

        //支持js
        webSettings.setJavaScriptEnabled(true); //允许js代码
        // This object is exposed to the page as "jsBridge"; only methods marked
        // @JavascriptInterface can be called from JavaScript.
        class JsBridgeSlidingVerificationCode {
            @JavascriptInterface
            public void getData(String json) {
                // getData runs on a WebView thread, not the UI thread. The JSON is therefore
                // parsed here, and all view and presenter work is posted with runOnUiThread.
                Gson gson = new Gson();
                VerificationResult result = gson.fromJson(json, VerificationResult.class);
                runOnUiThread(() -> {
                    // Only ret 0 starts the countdown and sends the ticket and randstr with the
                    // chosen number; any other value just hides the page so the user can tap
                    // again.
                    if (result.getRet() == 0) {
                        if (isSendNewCode) {
                            getCountDownTimer().start();
                            //进行申请验证码的操作
                            Map<String, Object> params = new HashMap<>();
                            params.put("ticket", result.getTicket());
                            params.put("randstr", result.getRandstr());
                            params.put("mobile", newPhone.getText().toString());
                            params.put("type", "5");
                            mPresenter.getCode(params);
                        } else {
                            getCountDownTimer().start();
                            //进行申请验证码的操作
                            Map<String, Object> params = new HashMap<>();
                            params.put("ticket", result.getTicket());
                            params.put("randstr", result.getRandstr());
                            params.put("mobile", SPUtils.getInstance().getString("phone"));
                            params.put("type", "4");
                            mPresenter.getCode(params);

                        }
                    }
                    // The page is hidden whether or not verification succeeded.
                    mWebView.setVisibility(View.GONE);
                });
            }
        }
        JsBridgeSlidingVerificationCode code = new JsBridgeSlidingVerificationCode();
        mWebView.addJavascriptInterface(code, "jsBridge");
    }
}
