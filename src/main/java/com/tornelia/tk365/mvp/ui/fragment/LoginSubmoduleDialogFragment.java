/*
 * Builds the login form for one of two types and turns its input into a login request. initData
 * sets the labels and input rules for the type. Every text change re-runs showView, which enables
 * the button only when the two needed fields hold non-blank text. The code button asks the
 * presenter for an SMS code, and the presenter's callbacks drive a 60-second countdown on that
 * button. The login button does not call the server here: it posts the parameters on the event bus
 * for the host. The WeChat button goes through the interface given at creation.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.event.VerificationCodeEvent;
import com.tornelia.tk365.app.utils.RegexUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.di.component.DaggerLoginSubmoduleDialogComponent;
import com.tornelia.tk365.mvp.contract.LoginSubmoduleDialogContract;
import com.tornelia.tk365.mvp.presenter.LoginSubmoduleDialogPresenter;
import com.tornelia.tk365.mvp.ui.activity.ForgetActivity;
import com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * The login form of LoginDialogActivity: type 1 account + password, 2 phone + SMS code. Its login
 * request goes to the host under "verification_dialog_code" (slider, then login).
 */
public class LoginSubmoduleDialogFragment extends BaseFragment<LoginSubmoduleDialogPresenter> implements LoginSubmoduleDialogContract.View, TextWatcher {
    TextView tvLoginHintPhone;
    EditText loginEdPhone;
    TextView loginGetCode;
    EditText loginEdPass;
    LinearLayout llLoginPwd;
    EditText loginEdCode;
    LinearLayout loginLinearCode;
    TextView login;
    TextView tvForget;
    TextView regist;
    ImageView loginWx;
    /**
     * 1 or 2, set only by newInstance. The layout and showView treat any value other than 1 as the
     * phone form.
     */
    private int type;
    private LoginSubmoduleFragment.LoginInterface loginInterface;
    /**
     * Created on the first successful code request and reused for later ones; cancelled and
     * dropped in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    public static LoginSubmoduleDialogFragment newInstance(int type, LoginSubmoduleFragment.LoginInterface loginInterface) {
        LoginSubmoduleDialogFragment fragment = new LoginSubmoduleDialogFragment();
        fragment.type = type;
        fragment.loginInterface = loginInterface;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLoginSubmoduleDialogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_submodule_dialog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All three fields are watched, including the hidden one, so showView runs on any edit.
        loginEdPass.addTextChangedListener(this);
        loginEdCode.addTextChangedListener(this);
        loginEdPhone.addTextChangedListener(this);
        if (type == 1) {
            tvLoginHintPhone.setText("账号:");
            loginEdPhone.setHint("输入用户名、手机号、ID号");
            loginLinearCode.setVisibility(View.GONE);
            llLoginPwd.setVisibility(View.VISIBLE);
        } else {
            tvLoginHintPhone.setText("手机号:");
            loginEdPhone.setHint("输入您的手机号");
            // Phone form: digits only, with no sign or decimal point, and at most 11 characters.
            loginEdPhone.setKeyListener(new DigitsKeyListener(false, false));
            loginEdPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            loginLinearCode.setVisibility(View.VISIBLE);
            llLoginPwd.setVisibility(View.GONE);
        }
        showView();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    private void showView() {
        // The phone field and the type's second field (the password for 1, the SMS code otherwise)
        // must be non-blank after trimming. For example, a password of only spaces keeps the
        // button grey and disabled.
        boolean filled = loginEdPhone.getText().toString().trim().length() > 0
                && (type == 1 ? loginEdPass : loginEdCode).getText().toString().trim().length() > 0;
        login.setBackgroundResource(filled ? R.drawable.shape_common_button_blue : R.drawable.shape_common_button_gray);
        login.setEnabled(filled);
    }

    public void onViewClicked(View view) {
        String strPhone = loginEdPhone.getText().toString();
        switch (view.getId()) {
            case R.id.login_getCode:
                // A code is requested only for a number that passes the simple mobile check. The
                // "type" value 2 is sent as a string.
                if (RegexUtils.isMobileSimple(strPhone)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobile", strPhone);
                    params.put("type", "2");
                    mPresenter.getCode(params);
                } else {
                    toast("请检查手机号格式");
                }
                break;
            case R.id.login:
                // Only the phone form checks the number format; the account form accepts any text.
                if (type == 2 && !RegexUtils.isMobileSimple(strPhone)) {
                    toast("请检查手机号格式");
                    break;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("account", strPhone);
                params.put("osType", 1);
                params.put("model", Utils.getPhoneModel());
                params.put("jpushId", JPushInterface.getRegistrationID(getActivity()));
                params.put("type", type);
                if (type == 1) {
                    params.put("password", loginEdPass.getText().toString());
                } else {
                    params.put("mobileCode", loginEdCode.getText().toString());
                }
                // The login call itself happens in whatever subscribes to this tag. The field
                // values go as typed, without trimming.
                EventBus.getDefault().post(new VerificationCodeEvent(params), VerificationCodeEvent.VERIFICATION_DIALOG_CODE);
                break;
            case R.id.login_wx:
                // The WeChat flow runs through the interface passed to newInstance, and only when
                // the app is found installed.
                if (Utils.isWeixinAvilible(getActivity())) {
                    loginInterface.WeiXInLogin();
                } else {
                    toast("未检测到微信");
                }
                break;
            case R.id.regist:
                startActivity(new Intent(getActivity(), RegisterV2Activity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(getActivity(), ForgetActivity.class));
                break;
        }
    }

    private void toast(String msg) {
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCodeSuccess() {
        if (mCountDownTimer == null) {
            // Runs 60 seconds in 1-second ticks. Each tick shows the whole seconds left by integer
            // division, so 42,700 ms shows "42s".
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The button stays unclickable through the ticks until onFinish or
                    // getCodeError enables it again.
                    loginGetCode.setClickable(false);
                    loginGetCode.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    loginGetCode.setClickable(true);
                    loginGetCode.setText("重新获取");
                }
            };
        }
        // Starting a reused timer begins the full 60 seconds again.
        mCountDownTimer.start();
    }

    @Override
    public void getCodeError(String message) {
        toast(message);
        // The timer is null when no code request has succeeded yet; in either case the button is
        // reset.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        loginGetCode.setClickable(true);
        loginGetCode.setText("重新获取");
    }

    @Override
    public void showMessage(@NonNull String message) {
        toast(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from reaching the button after the fragment is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each change to any watched field.
        showView();
    }
}
