/*
 * Lets a signed-in user change the password. The commit tap checks the three fields locally, then
 * sends the token, old password and new password to the presenter. On success the presenter calls
 * updateSuccess. That method removes the stored session keys, opens LoginV2Activity and closes the
 * other activities, so the user must sign in again.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerSettingUpdaptePassComponent;
import com.tornelia.tk365.mvp.contract.SettingUpdaptePassContract;
import com.tornelia.tk365.mvp.presenter.SettingUpdaptePassPresenter;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述: 修改密码界面
 */
public class SettingUpdaptePassActivity extends BaseActivity<SettingUpdaptePassPresenter> implements SettingUpdaptePassContract.View {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.old_pass)
    EditText oldPass;
    @BindView(R.id.new_pass)
    EditText newPass;
    @BindView(R.id.next_new_pass)
    EditText nextNewPass;
    @BindView(R.id.commit)
    Button commit;

    /**
     * Injection sets mPresenter, which the commit branch uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingUpdaptePassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_updapte_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("修改密码");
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


    @OnClick({R.id.title_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.commit:
                // The keyboard is hidden before validation, so it closes whether or not the input
                // passes.
                hideSoftKeyboard();
                // All three fields are trimmed, so spaces at either end are neither checked nor
                // sent.
                String oldPasswordString = oldPass.getText().toString().trim();
                String newPasswordString = newPass.getText().toString().trim();
                String nextnewPasswordString = nextNewPass.getText().toString().trim();
                // The checks run in order and only the first failure is shown. For example, old
                // "abc", new "x1" and repeat "x2" pass the empty checks and stop at the mismatch.
                if (TextUtils.isEmpty(oldPasswordString)) {
                    Toast.makeText(SettingUpdaptePassActivity.this, "请输入旧密码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(newPasswordString)) {
                    Toast.makeText(SettingUpdaptePassActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(nextnewPasswordString)) {
                    Toast.makeText(SettingUpdaptePassActivity.this, "请再输入一次新密码", Toast.LENGTH_SHORT).show();
                } else if (!newPasswordString.equals(nextnewPasswordString)) {
                    Toast.makeText(SettingUpdaptePassActivity.this, "新密码两次输入不一致", Toast.LENGTH_SHORT).show();
                } else {
                    //更改密码操作
                    Map<String, Object> params = new HashMap<>();
                    // Only the old and new passwords are sent; the repeat field is used only for
                    // the local match.
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("password", oldPasswordString);
                    params.put("newPassword", newPasswordString);
                    mPresenter.updatePass(params);
                }
                break;
        }
    }

    @Override
    public void updateSuccess() {
        Toast.makeText(SettingUpdaptePassActivity.this, "更改成功", Toast.LENGTH_SHORT).show();
        // The token, login-mode flag and phone are removed before the login screen opens, so these
        // session keys are gone from SPUtils.
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("is_wx_login");
        SPUtils.getInstance().remove("phone");
        startActivity(new Intent(SettingUpdaptePassActivity.this, LoginV2Activity.class));
        // killAll with LoginV2Activity closes every activity except the login screen just started,
        // including this one.
        AppManager.getAppManager().killAll(LoginV2Activity.class);
    }


    //键盘显示和隐藏
    public void showOrHide(Context context) {
        // This toggles rather than hides: it shows the keyboard when hidden and hides it when
        // shown.
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
