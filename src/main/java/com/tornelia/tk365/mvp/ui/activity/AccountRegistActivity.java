/*
 * Drives a two-step sign-up screen. In step 2 the user enters a username, password, optional phone
 * and an image code; a valid entry then shows a slider check in a WebView, and the page reports
 * back through a JavaScript bridge. A passing slider result adds randstr and ticket to the pending
 * map and asks the presenter to check the username. CheckUsernameSuccess moves to step 3, where
 * nickname, invite code and avatar can be set, and confirming or skipping posts everything as
 * multipart parts through the presenter. The int flag holds the shared step state, and
 * registSuccess stores the returned login data and restarts the main screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.app.utils.RegexUtils;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.verification_code.VerificationResult;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerAccountRegistComponent;
import com.tornelia.tk365.mvp.contract.AccountRegistContract;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.tornelia.tk365.mvp.presenter.AccountRegistPresenter;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 注册页面
 */
public class AccountRegistActivity extends BaseActivity<AccountRegistPresenter> implements AccountRegistContract.View, TextWatcher, PictureSelectorCallbackListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.skip)
    TextView skip;

    @BindView(R.id.etRegistUserName)
    EditText etRegistUserName;
    @BindView(R.id.regist_ed_pass)
    EditText registEdPass;
    @BindView(R.id.regist_next_pass)
    EditText registNextPass;
    @BindView(R.id.regist_ed_phone)
    EditText registEdPhone;
    /**
     * Panel holding the step-2 fields; showView reads its visibility to choose the button label.
     */
    @BindView(R.id.linear_input_pass)
    LinearLayout linearInputPass;

    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.regist_name)
    EditText registName;
    @BindView(R.id.regist_invitation_code)
    EditText registInvitationCode;
    @BindView(R.id.llIntiveCode)
    LinearLayout llIntiveCode;
    /**
     * Panel holding the step-3 profile fields, shown only after CheckUsernameSuccess.
     */
    @BindView(R.id.linear_input_info)
    LinearLayout linearInputInfo;

    @BindView(R.id.regist)
    Button regist;

    @BindView(R.id.edValidateCode)
    EditText edValidateCode;// 验证码
    @BindView(R.id.ivValidateCodeImg)
    ImageView ivValidateCodeImg;
    /**
     * Stays hidden until a step-2 tap passes every check, and is hidden again after each bridge
     * result.
     */
    @BindView(R.id.mRegistWebView)
    WebView mWebView;// 滑动验证码的WebView

    /**
     * Current step: 2 for account and password, 3 for profile info. onViewClicked and onBack
     * branch on it, and only CheckUsernameSuccess sets 3.
     */
    private int flag = 2;
    /**
     * Holds username, image code and, once the slider passes, randstr and ticket. It stays null
     * until the first valid step-2 tap, so bridge results arriving before then are ignored.
     */
    Map<String, Object> map;
    /**
     * Created during construction with this activity and handed out through getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Local path of the chosen avatar, set by onResultCallbackListener; while it is empty
     * sendRegist adds no file part.
     */
    private String urlPath;
    private CountDownTimer mCountDownTimer;

    /**
     * The same URL is used for every load; skipping both Glide caches makes each load go to the
     * network instead of reusing an earlier image.
     */
    private String validateCodeUrl = ApiConstants.APP_DOMAIN + "app/auth/getVerifyCodeImage";// 验证码URL

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which fills mPresenter.
        DaggerAccountRegistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_regist;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // One watcher instance serves all five fields, so any edit reaches onTextChanged and
        // afterTextChanged here, whichever field changed.
        registEdPass.addTextChangedListener(this);
        registNextPass.addTextChangedListener(this);
        registName.addTextChangedListener(this);
        etRegistUserName.addTextChangedListener(this);
        registInvitationCode.addTextChangedListener(this);
        // Registers the bridge before any page is loaded, so the slider page can call it as soon
        // as it runs.
        initWebView();
        if (!TextUtils.isEmpty("")) {
            llIntiveCode.setVisibility(View.GONE);
        }
        // 验证码
        Glide.with(this)
                .load(validateCodeUrl)
                .apply(new RequestOptions()
                        .fitCenter()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error)).into(ivValidateCodeImg);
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
        // A null message throws here before reaching the snackbar.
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void CheckUsernameSuccess() {//用户名校验通过，进入设置信息
        // Switches to step 3: relabels title, skip and button, swaps panels and shows skip.
        // Setting skip's text to "跳过" is what makes the skip click submit instead of finishing.
        title.setText("设置信息");
        skip.setText("跳过");
        regist.setText("确定");
        flag = 3;
        linearInputPass.setVisibility(View.GONE);
        linearInputInfo.setVisibility(View.VISIBLE);
        skip.setVisibility(View.VISIBLE);
        // Re-derives the button label from panel visibility; with the step-2 panel gone it becomes
        // "确定".
        showView();
    }

    /**
     * Every bound click first hides the soft keyboard when a focused view still has a window
     * token, then branches on the clicked id.
     */
    @OnClick({R.id.back, R.id.header, R.id.regist, R.id.skip, R.id.ivValidateCodeImg, R.id.regist_getCode})
    public void onViewClicked(View view) {
        // 隐藏键盘
        if (getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        switch (view.getId()) {
            case R.id.back:
                onBack();
                break;
            case R.id.header:
                //选择头像
                mPresenter.OpenBottomIosSelectDialog(this);
                break;
            // Reloads the code image with both caches skipped, so a fresh request is made on every
            // tap.
            case R.id.ivValidateCodeImg:
                // 刷新验证码
                Glide.with(this)
                        .load(validateCodeUrl)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error)).into(ivValidateCodeImg);
                break;
            case R.id.regist:
                // Step 2 only validates input and starts the slider check; the server username
                // check starts later, from the bridge.
                if (flag == 2) {
                    String pass = registEdPass.getText().toString().trim();
                    String nextPass = registNextPass.getText().toString().trim();
                    String userName = etRegistUserName.getText().toString().trim();
                    String phone = registEdPhone.getText().toString().trim();
                    String validateCode = edValidateCode.getText().toString().trim();
                    // Checks run in this order and stop at the first failure with a toast:
                    // username, password length, repeat, match, phone format, image code.
                    if (TextUtils.isEmpty(userName)) {
                        Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the minimum of 6 is checked here: "abc12" has 5 characters and is
                    // rejected, while "abc123" passes.
                    if (TextUtils.isEmpty(pass) || pass.length() < 6) {
                        Toast.makeText(this, "请输入6-16位长度的密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(nextPass)) {
                        Toast.makeText(this, "请再次输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both values were trimmed, so "pass1234 " and "pass1234" count as equal.
                    if (!pass.equals(nextPass)) {
                        Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Phone is optional: an empty value skips the format check, and a non-empty
                    // one must pass isMobileSimple.
                    if (!TextUtils.isEmpty(phone) && !RegexUtils.isMobileSimple(phone)) {
                        Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(validateCode)) {
                        Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A new map on each tap replaces any earlier one, dropping randstr and ticket
                    // from a previous attempt.
                    map = new HashMap<>();
                    map.put("username", userName);
                    map.put("validateCode", validateCode);
                    mWebView.setVisibility(View.VISIBLE);
                    // Loads the slider page from the app's assets; its script reports the result
                    // through jsBridge.getData.
                    mWebView.loadUrl("file:///android_asset/verification_code.html");

                } else {
                    // In step 3 the main button submits the registration directly.
                    sendRegist();
                }
                break;
            case R.id.skip:
                // This local String hides the int field flag inside the case. The label decides
                // the action: "跳过", set in step 3, submits, and any other text finishes the
                // activity.
                String flag = skip.getText().toString().trim();
                if ("跳过".equals(flag)) {
                    sendRegist();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * @return 手机型号
     */
    public String getPhoneModel() {//手机机型
        // Device model string, sent as the "model" form part.
        return Build.MODEL;
    }


    /**
     * 提交注册信息
     */
    private void sendRegist() {
        // All fields are read again at submit time, so edits made after step 2 are what gets sent.
        String pass = registEdPass.getText().toString().trim();
        String name = registName.getText().toString().trim();
        String userName = etRegistUserName.getText().toString().trim();
        String phone = registEdPhone.getText().toString().trim();
        String validateCode = edValidateCode.getText().toString().trim();
        String inviteCode = "";
        if (TextUtils.isEmpty("")) {
            inviteCode = registInvitationCode.getText().toString().trim();
        }
        // Builds a form-type multipart body only to collect its parts.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("username", userName);
        requestBody.addFormDataPart("password", pass);
        // Fixed values sent with every registration.
        requestBody.addFormDataPart("type", "2");
        requestBody.addFormDataPart("osType", "1");
        requestBody.addFormDataPart("model", getPhoneModel());
        // Push registration id of this install, sent so the server can address this device.
        requestBody.addFormDataPart("jpushId", JPushInterface.getRegistrationID(this));
        requestBody.addFormDataPart("validateCode", validateCode);// 图形验证码

        // Optional parts are added only when non-empty; empty fields are left out rather than sent
        // blank.
        if (!TextUtils.isEmpty(phone)) {
            requestBody.addFormDataPart("mobile", phone);
        }
        if (!TextUtils.isEmpty(name)) {
            requestBody.addFormDataPart("nickname", name);
        }
        if (!TextUtils.isEmpty(inviteCode)) {
            requestBody.addFormDataPart("inviteCode", inviteCode);
        }
        if (!TextUtils.isEmpty(urlPath)) {
            // The avatar goes in a part named "file", using the file's own name.
            File file = new File(urlPath);
            RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-dataView"), file);
            requestBody.addFormDataPart("file", file.getName(), fileRQ);
        }

        // Only the list of parts is passed on; the presenter receives the individual parts, not
        // the built body.
        List<MultipartBody.Part> list = requestBody.build().parts();
        mPresenter.postRegist(list);
    }


    @Override
    public void onBackPressed() {
        // System back runs the same step logic as the back arrow.
        onBack();
    }

    private void onBack() {
        // In step 2 back closes the screen; in step 3 it returns to step 2, hides skip and
        // restores the title.
        if (flag == 2) {
            killMyself();
        } else if (flag == 3) {
            linearInputInfo.setVisibility(View.GONE);
            linearInputPass.setVisibility(View.VISIBLE);
            skip.setVisibility(View.GONE);
            flag = 2;
            title.setText("设置密码");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //用户名不能输入特殊符号
        if (registName.getVisibility() == View.VISIBLE) {
            String editable = registName.getText().toString();
            String str = Utils.stringFilter(this, editable.toString());
            // Rewrites the text only when the filter changed it. setText fires this watcher again,
            // and that pass stops once the filter returns the text unchanged. The cursor is then
            // moved to the end.
            if (!editable.equals(str)) {
                registName.setText(str);
                registName.setSelection(str.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit in any watched field refreshes the button label.
        showView();
    }

    /**
     * 控制button文字
     */
    private void showView() {
        // The label follows the panel: a visible step-2 panel gives "下一步", otherwise "确定".
        if (linearInputPass.getVisibility() == View.VISIBLE) {
            regist.setText("下一步");
        } else {
            regist.setText("确定");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer only if one was assigned, then drops the reference.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void registSuccess(LoginBean loginBean) {
        // 存储登录信息
        SPUtils.getInstance().put("token", loginBean.getToken());
        SPUtils.getInstance().put("user_name", loginBean.getNickname());
        SPUtils.getInstance().put("phone", loginBean.getMobile());
        SPUtils.getInstance().put("user_id", loginBean.getUserId());
        // 关闭登录界面
        AppManager.getAppManager().killActivity(LoginV2Activity.class);
        AppManager.getAppManager().killActivity(MainActivity.class);
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    /**
     * 获取图片路径成功的回调
     *
     * @param result
     */
    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> result) {
        // Chooses a path for each item: the compressed path if the item was compressed, else the
        // real path when non-empty, else getPath. Only the first entry is used, so result must
        // hold at least one item.
        List<String> statImgUrl = new ArrayList<>();
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                statImgUrl.add(media.getCompressPath());
            } else {
                statImgUrl.add(!TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath());
            }
        }
        urlPath = statImgUrl.get(0);
        // Shows the avatar centre-cropped, then circle-cropped, with ic_launcher on load error.
        Glide.with(this)
                .load(Uri.fromFile(new File(statImgUrl.get(0))))
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_launcher)).into(header);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取InputMethodManager，隐藏软键盘
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE));
        // Only ACTION_DOWN hides the keyboard. Activity.onTouchEvent receives only touches that no
        // view consumed, so taps on empty areas close it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initWebView() {
        // Colour 0 is fully transparent, so the activity background shows behind the page.
        mWebView.setBackgroundColor(0);
        WebSettings set = mWebView.getSettings();
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        // No cache, so the slider page is loaded fresh each time.
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Returning true after loadUrl keeps every navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // JavaScript must be on for the page to run; the bridge is exposed to its script under the
        // name "jsBridge".
        set.setJavaScriptEnabled(true);
        JsBridgeSlidingVerificationCode jsBridgeSlidingVerificationCode = new JsBridgeSlidingVerificationCode();
        mWebView.addJavascriptInterface(jsBridgeSlidingVerificationCode, "jsBridge");
    }

    // 滑动验证码，JS
    class JsBridgeSlidingVerificationCode {

        /**
         * Page script calls this with a JSON result on a WebView background thread, not the UI
         * thread, so view and presenter work is posted with runOnUiThread.
         */
        @JavascriptInterface
        public void getData(final String data) {
            final VerificationResult verificationResult = new Gson().fromJson(data, VerificationResult.class);
            runOnUiThread(() -> {
                // Only ret 0 with a prepared map starts the username check; any other result just
                // hides the WebView, and the user has to tap again.
                if (verificationResult.getRet() == 0) {// 验证成功
                    // 获取安全码传参
                    if (null != map) {
                        map.put("randstr", verificationResult.getRandstr());
                        map.put("ticket", verificationResult.getTicket());
                        mPresenter.requestAuthCheckUsername(map);
                    }
                }
                // Hidden after every result, whether the check passed or not.
                mWebView.setVisibility(View.GONE);
            });
            // Logs the raw JSON received from the page.
            Log.d("JsBridge", data);
        }
    }


}
