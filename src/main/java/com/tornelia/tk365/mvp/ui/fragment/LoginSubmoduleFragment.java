/*
 * Shows a login form inside LoginActivity in one of two modes chosen by type: account and password
 * when type is 1, or phone number and SMS code otherwise. setType must be called before the view
 * is set up, because initData calls initView, which reads type to show or hide the rows and then
 * calls showView. showView runs again after every text change to enable or disable the login
 * button. Clicks arrive through onViewClicked: a code request goes to the presenter, whose
 * getCodeSuccess or getCodeError callback starts or resets a 60 second countdown on the code
 * button, while a submit validates the inputs and posts the login parameters on the event bus.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.event.VerificationCodeEvent;
import com.tornelia.tk365.app.utils.RegexUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.di.component.DaggerLoginSubmoduleComponent;
import com.tornelia.tk365.mvp.contract.LoginSubmoduleContract;
import com.tornelia.tk365.mvp.presenter.LoginSubmodulePresenter;
import com.tornelia.tk365.mvp.ui.activity.ContactCustomerServiceActivity;
import com.tornelia.tk365.mvp.ui.activity.ForgetActivity;
import com.tornelia.tk365.mvp.ui.activity.LoginActivity;
import com.tornelia.tk365.mvp.ui.activity.register.RegisterV2Activity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class LoginSubmoduleFragment extends BaseFragment<LoginSubmodulePresenter> implements LoginSubmoduleContract.View, TextWatcher {

    /**
     * These view fields are filled by the view binding and nulled again when it unbinds, so they
     * are only usable between those two points.
     */
    LinearLayout llLoginPwd;
    TextView tvLoginHintPhone;
    EditText loginEdPhone;
    TextView loginGetCode;
    EditText loginEdPass;
    EditText loginEdCode;
    LinearLayout loginLinearCode;
    TextView login;
    /**
     * Set through setType; this class calls only WeiXInLogin on it, so it must be set before the
     * WeChat button is tapped.
     */
    LoginInterface loginInterface;
    TextView tvForget;
    TextView regist;
    ImageView loginWx;
    /**
     * Set in onAttach by casting the host context, so the host must be a LoginActivity or the cast
     * throws.
     */
    private LoginActivity activity;
    /**
     * Created on first use by getCountDownTimer and reused after that, so a new code request
     * restarts the same timer; it is cancelled and nulled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Stores the mode and the callback; it must run before initView, because initView reads type
     * once to lay out the form.
     */
    public void setType(int type,LoginInterface loginInterface) {
        this.type = type;
        this.loginInterface = loginInterface;
    }

    public int getType() {
        return this.type;
    }

    /**
     * 1 means account and password login; initView treats any other value as phone and code login,
     * while the submit checks in onViewClicked test for 2 explicitly.
     */
    public int type;

    public static LoginSubmoduleFragment newInstance() {
        LoginSubmoduleFragment fragment = new LoginSubmoduleFragment();
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (LoginActivity) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, then injects the presenter
        // field.
        DaggerLoginSubmoduleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_submodule, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    public void initView(){
        // The listeners are added before the mode switch so that every later edit of any of the
        // three fields calls showView through afterTextChanged.
        loginEdPass.addTextChangedListener(this);
        loginEdCode.addTextChangedListener(this);
        loginEdPhone.addTextChangedListener(this);

        if(getType() == 1){
            tvLoginHintPhone.setText("账号:");
            SpannableString ss = new SpannableString("输入用户名、手机号、ID号");
            loginEdPhone.setHint(ss);
            loginLinearCode.setVisibility(View.GONE);
            loginGetCode.setVisibility(View.GONE);
            llLoginPwd.setVisibility(View.VISIBLE);
        }else{
            tvLoginHintPhone.setText("手机号:");
            SpannableString ss = new SpannableString("输入您的手机号");
            loginEdPhone.setHint(ss);
            // Phone mode accepts digits and the decimal point (sign off, decimal on) and caps
            // input at 11 characters.
            loginEdPhone.setKeyListener(new DigitsKeyListener(false, true));
            //限制只能输入11位
            loginEdPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11){}});
            loginLinearCode.setVisibility(View.VISIBLE);
            loginGetCode.setVisibility(View.VISIBLE);
            llLoginPwd.setVisibility(View.GONE);
        }
        // Runs once so the login button starts in the right state, for example gray and disabled
        // while all fields are empty.
        showView();
    }
    @Override
    public void afterTextChanged(Editable s) {
        showView();
    }

    /**
     * Enables login when the trimmed phone text is not empty and the active row has input. For
     * example, with the code row visible, phone "abc" and code "12" give a blue, enabled button,
     * while a code of "  " trims to empty and gives a gray, disabled one.
     */
    private void showView() {
        String strPass = loginEdPass.getText().toString().trim();
        String strCode = loginEdCode.getText().toString().trim();
        String strPhone = loginEdPhone.getText().toString().trim();

        if ((strPhone.length() > 0 && loginLinearCode.getVisibility() == View.VISIBLE && strCode.length() > 0) || (strPhone.length() > 0 && loginEdPass.getVisibility() == View.VISIBLE && strPass.length() > 0)) {
            login.setBackgroundResource(R.drawable.shape_common_button_blue);
            login.setEnabled(true);
        } else {
            login.setBackgroundResource(R.drawable.shape_common_button_gray);
            login.setEnabled(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing it in a snackbar.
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

    }

    public interface LoginInterface{
        void postLogin(Map<String, Object> map);
        void WeiXInLogin();
    }

    @Override
    public void setData(Object data) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_getCode:
                // Only a number that passes the simple mobile check is sent; the presenter answers
                // through getCodeSuccess or getCodeError.
                if (RegexUtils.isMobileSimple(loginEdPhone.getText().toString())) {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("mobile", loginEdPhone.getText().toString());
                    // Here type is sent as the string "2", unlike the integer mode that the login
                    // map carries.
                    params.put("type", "2");
                    mPresenter.getCode(params);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "请检查手机号格式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_wx://微信登陆
                // Falls back to a toast when WeChat is not found on the device.
                if(Utils.isWeixinAvilible(activity)){
                    loginInterface.WeiXInLogin();
                }else{
                    Toast.makeText(activity.getApplicationContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.regist:
                //点击之后进入注册界面
                startActivity(new Intent(activity, RegisterV2Activity.class));
                break;
            case R.id.login:
                //隐藏软键盘
                if (activity != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                String strPhone = loginEdPhone.getText().toString();
                String strPass = loginEdPass.getText().toString();
                String strCode = loginEdCode.getText().toString();
                // The checks run in order and break at the first failure, so only one toast is
                // shown: empty account or phone first, then a bad phone format in mode 2, then an
                // empty password in mode 1 or an empty code in mode 2.
                if (TextUtils.isEmpty(strPhone) && getType() == 1) {
                    Toast.makeText(activity.getApplicationContext(), "请输入账号", Toast.LENGTH_SHORT).show();
                    break;
                }else if (TextUtils.isEmpty(strPhone) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!RegexUtils.isMobileSimple(strPhone) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(), "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(strPass) && getType() == 1) {
                    Toast.makeText(activity.getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
                    break;
                }else if (TextUtils.isEmpty(strCode) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The map always holds account, osType 1, the device model, the push registration
                // id and type, plus password in mode 1 or mobileCode otherwise.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("account", strPhone);
                params.put("osType", 1);
                params.put("model", getPhoneModel());
                params.put("jpushId", JPushInterface.getRegistrationID(activity));
                params.put("type", getType());
                if(getType() == 1){
                    params.put("password", strPass);
                }else{
                    params.put("mobileCode", strCode);
                }
                // Login is not sent through loginInterface; the map is posted on the default
                // EventBus under the "verification_code" tag, and a subscriber to that tag has to
                // act on it.
                EventBus.getDefault().post(new VerificationCodeEvent(params), "verification_code");
                break;
            case R.id.tvZXKF:
                startActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(activity, ForgetActivity.class));
                break;
        }
    }

    /**
     * 获取手机型号
     */
    public String getPhoneModel() {
        return Build.MODEL;
    }
    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            // Runs for 60 seconds in total and ticks once per second.
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //每隔countDownInterval秒会回调一次onTick()方法
                    loginGetCode.setClickable(false);
                    // The shown value is the remaining seconds minus one, rounded: 60000 ms left
                    // gives 60.0 - 1 = 59, shown as "59s", and 1500 ms left gives 0.5, which
                    // rounds to 1 and is shown as "1s".
                    loginGetCode.setText(String.valueOf(Math.round((millisUntilFinished / 1000d) - 1)) + "s");
                }

                @Override
                public void onFinish() {
                    // Makes the button clickable again and shows "重新获取" (get again).
                    loginGetCode.setClickable(true);
                    loginGetCode.setText("重新获取");
                }
            };
        }
        return mCountDownTimer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that its ticks do not touch the views after the fragment is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getCodeSuccess() {
        // Starting the reused timer restarts the countdown from 60 seconds.
        getCountDownTimer().start();
    }

    @Override
    public void getCodeError(String msg) {
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        // The timer may not exist yet if no code request has succeeded before; the button is reset
        // either way.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        loginGetCode.setClickable(true);
        loginGetCode.setText("重新获取");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
