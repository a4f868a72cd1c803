/*
 * Final registration step: collects an optional nickname, invite code and avatar, then runs a
 * slider check in a WebView before submitting. Mobile, password and code arrive as extras read in
 * onNewIntent, while text watchers and the picture selector fill nickname, inviteCode and urlPath.
 * clickComplete loads a local page whose script calls jsBridge.getData. When ret is zero, the
 * bridge builds a multipart form from all fields and calls viewModel.regist. When loginBean emits,
 * session values are stored, earlier login and register screens are killed and MainActivity is
 * started.
 */
package com.tornelia.tk365.mvp.ui.activity.register;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.app.image.PictureSelectorUtils;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.verification_code.VerificationResult;
import com.tornelia.tk365.app.view.dialog.BottomIosSelectDialog;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityRegistSetMessageBinding;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置个人信息
 */
public class RegisterSetMessageActivity extends BaseActivity<ActivityRegistSetMessageBinding, RegisterV2ViewModel> implements InterfaceRequestStatus, BottomIosSelectDialog.Interface, PictureSelectorCallbackListener {
    /**
     * Fields gathered across the screen. nickname, inviteCode and urlPath stay null until the user
     * types or picks an image, and the form leaves out any that are null or empty.
     */
    String password, mobile, validateCode, nickname, urlPath, inviteCode;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras come from getIntent(); the keys "mobile", "password" and "mobileCode" match those
        // that RegisterSetPasswordActivity.clickNext puts.
        mobile = getIntent().getStringExtra("mobile");
        password = getIntent().getStringExtra("password");
        validateCode = getIntent().getStringExtra("mobileCode");
        Log.e(TAG, "onNewIntent===mobile==" + mobile);
    }

    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());
    }

    @Override
    protected void initData() {
        // Passes this activity as the InterfaceRequestStatus that the bridge later hands to
        // regist, so its loading-dialog methods run during the request.
        initWebView(this);
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected void initClickListener() {
        // Type 1 sends edits to nickname and type 2 sends them to inviteCode.
        initTextChangedListener(dataBinding.etNickname , 1);
        initTextChangedListener(dataBinding.etInviteCode , 2);
    }

    @Override
    protected RegisterV2ViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).
                get(RegisterV2ViewModel.class);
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
     * 选择图片相机回调
     **/
    @Override
    public void selectedCamera() {
        // Both picker calls pass this activity as the callback, so results arrive in
        // onResultCallbackListener.
        PictureSelectorUtils.getInstance().openCamera(this, this);
    }

    /**
     * 选择图片相册回调
     **/
    @Override
    public void selectedAlbum() {
        PictureSelectorUtils.getInstance().openGallery(this, this, 1);
    }

    /**
     * 选择视频回调
     **/
    @Override
    public void selectedVideo() {

    }

    /**
     * 图片选择结果回调
     **/
    @Override
    public void onResultCallbackListener(ArrayList<LocalMedia> result) {
        Log.e(TAG, "onResultCallbackListener===result===" + mGson.toJson(result));
        // Each media item overwrites urlPath, so with several results only the last counts. The
        // path preference is the compressed file, then the real path, then the raw path.
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                urlPath = media.getCompressPath();
            } else {
                if (!TextUtils.isEmpty(media.getRealPath())) {
                    urlPath = media.getRealPath();
                } else {
                    urlPath = media.getPath();
                }
            }
        }
        // Shows the chosen file as a circular avatar and falls back to the launcher icon if
        // loading fails.
        Glide.with(RegisterSetMessageActivity.this)
                .load(Uri.fromFile(new File(urlPath)))
                .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_launcher)).into(dataBinding.header);
    }

    private void initWebView(InterfaceRequestStatus mInterfaceRequestStatus) {
        dataBinding.mWebView.setBackgroundColor(0); // 背景颜色
        WebSettings settings = dataBinding.mWebView.getSettings();
        settings.setUseWideViewPort(true); // 将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        dataBinding.mWebView.setWebViewClient(new WebViewClient() {
            // Keeps every link navigation inside this WebView instead of handing it to another
            // app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = dataBinding.mWebView.getSettings();
        // JavaScript must be on for the verification page to run and to reach the jsBridge object
        // added below.
        webSettings.setJavaScriptEnabled(true);

        // 滑动验证码页面通过 jsBridge 回传验证结果，成功后提交注册
        class JsBridgeSlidingVerificationCode {
            @JavascriptInterface
            public void getData(String json) {
                // Page script calls this on a WebView background thread, so views and the
                // ViewModel are touched only inside the runOnUiThread block below.
                VerificationResult result = new Gson().fromJson(json, VerificationResult.class);
                runOnUiThread(() -> {
                    // Only a ret of 0 builds and submits the form; any other ret skips submission.
                    // In both cases the WebView is hidden afterwards.
                    if (result.getRet() == 0) {
                        MultipartBody.Builder mBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        mBodyBuilder.addFormDataPart("mobile", mobile);
                        mBodyBuilder.addFormDataPart("password", password);
                        mBodyBuilder.addFormDataPart("validateCode", validateCode);
                        mBodyBuilder.addFormDataPart("osType", "1");
                        mBodyBuilder.addFormDataPart("model", Utils.getPhoneModel());
                        mBodyBuilder.addFormDataPart("randstr", result.getRandstr());
                        mBodyBuilder.addFormDataPart("ticket", result.getTicket());
                        mBodyBuilder.addFormDataPart("jpushId", JPushInterface.getRegistrationID(RegisterSetMessageActivity.this));
                        // Optional parts: a null or empty nickname, invite code or avatar path is
                        // left out of the form entirely.
                        if (!TextUtils.isEmpty(nickname)) {
                            mBodyBuilder.addFormDataPart("nickname", nickname);
                        }
                        if (!TextUtils.isEmpty(inviteCode)) {
                            mBodyBuilder.addFormDataPart("inviteCode", inviteCode);
                        }
                        if (!TextUtils.isEmpty(urlPath)) {
                            File file = new File(urlPath);
                            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-dataView"), file);
                            mBodyBuilder.addFormDataPart("file", file.getName(), body);
                        }
                        // Only the parts are passed on; the body built here is used just to
                        // extract them.
                        List<MultipartBody.Part> parts = mBodyBuilder.build().parts();
                        viewModel.regist(parts, mInterfaceRequestStatus);
                    }
                    dataBinding.mWebView.setVisibility(View.GONE);
                });
            }
        }

        JsBridgeSlidingVerificationCode jsBridgeSlidingVerificationCode = new JsBridgeSlidingVerificationCode();
        // Exposes the bridge to page script under the name jsBridge, so the page must call it as
        // jsBridge.getData(json).
        dataBinding.mWebView.addJavascriptInterface(jsBridgeSlidingVerificationCode, "jsBridge");
    }

    /**
     * Click handler set into the layout binding in initView.
     */
    public class ProxyClick {
        /** 下一步 **/
        public void clickComplete() {
            // Makes the WebView visible before loading the local verification page; the bridge
            // hides it again when a result comes back.
            dataBinding.mWebView.setVisibility(View.VISIBLE);
            dataBinding.mWebView.loadUrl("file:///android_asset/verification_code.html");
        }

        /** 上传头像 **/
        public void clickBottomIosSelectDialog() {
            // Registers this activity for the dialog's choices, which arrive in selectedCamera,
            // selectedAlbum or selectedVideo.
            new BottomIosSelectDialog().showDialog(RegisterSetMessageActivity.this).setOnClickListener(RegisterSetMessageActivity.this);
        }
    }

    /**
     * Each call attaches a watcher that copies the full text after every edit; a type other than 1
     * or 2 stores nothing.
     */
    public void initTextChangedListener(AppCompatEditText appCompatEditText, int type) {
        appCompatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                switch (type) {
                    case 1://昵称
                        nickname = text;
                        break;
                    case 2://邀请码
                        inviteCode = text;
                        break;
                }
            }
        });
    }

    @Override
    protected void onDataBinding() {
        // Fires when loginBean gets a value. It stores token, name, phone and user id, then asks
        // AppManager to kill the login, register and main screens before starting a new
        // MainActivity and finishing this one.
        viewModel.loginBean.observe(this, mLoginBean -> {
            SPUtils.getInstance().put("token", mLoginBean.getToken());
            SPUtils.getInstance().put("user_name", mLoginBean.getNickname());
            SPUtils.getInstance().put("phone", mLoginBean.getMobile());
            SPUtils.getInstance().put("user_id", mLoginBean.getUserId());
            AppManager.getAppManager().killActivity(LoginV2Activity.class);
            AppManager.getAppManager().killActivity(RegisterSetPasswordActivity.class);
            AppManager.getAppManager().killActivity(RegisterV2Activity.class);
            AppManager.getAppManager().killActivity(MainActivity.class);
            startActivity(new Intent(RegisterSetMessageActivity.this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_regist_set_message;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
