/*
 * Second registration step: takes a password twice, checks it, and forwards it to
 * RegisterSetMessageActivity along with the mobile and code extras it received. Two text watchers
 * keep mPassword and mConfirPassword current. clickNext validates them in order and stops at the
 * first failure with a toast.
 */
package com.tornelia.tk365.mvp.ui.activity.register;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import com.tornelia.tk365.R;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityRegisterSetPasswordBinding;
import com.hjq.bar.TitleBar;
import com.jess.arms.integration.AppManager;

/**
 * 请设置你的密码
 */
public class RegisterSetPasswordActivity extends BaseActivity<ActivityRegisterSetPasswordBinding, RegisterV2ViewModel> {
    /**
     * Both stay null until their field is first edited, and clickNext treats null the same as
     * empty.
     */
    String mPassword, mConfirPassword;

    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.mTitleBar;
    }

    @Override
    protected void initClickListener() {
        initTextChangedListener(dataBinding.etPassword, 1);
        initTextChangedListener(dataBinding.etConfirmPassword, 2);
    }

    @Override
    protected RegisterV2ViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).
                get(RegisterV2ViewModel.class);
    }

    @Override
    protected void onClickRight() {
        AppManager.getAppManager().killActivity(RegisterV2Activity.class);
        finish();
    }

    /**
     * Type 1 fills mPassword and type 2 fills mConfirPassword from the full text after each edit;
     * other types store nothing.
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
                    case 1://密码
                        mPassword = text;
                        break;
                    case 2://输入确认密码
                        mConfirPassword = text;
                        break;
                }
            }
        });
    }

    public class ProxyClick {
        /** 下一步 **/
        public void clickNext() {
            // Checks run in a fixed order and the first failure returns: empty password, then
            // length, then empty confirmation, then mismatch.
            if (TextUtils.isEmpty(mPassword)) {
                Toast.makeText(getApplicationContext(), "请输入您要设置的密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Length must be 6 to 16 inclusive, so 5 characters fail, 6 and 16 pass, and 17 fail.
            // Only the length is checked here.
            if (mPassword.length() < 6 || mPassword.length() > 16) {
                Toast.makeText(getApplicationContext(), "密码长度应为6-16位的数字或字母", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mConfirPassword)) {
                Toast.makeText(getApplicationContext(), "请再次输入您要设置的密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // TextUtils.equals compares contents, so two separately typed identical strings pass.
            if (!TextUtils.equals(mPassword, mConfirPassword)) {
                Toast.makeText(getApplicationContext(), "设置的密码不一致", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(RegisterSetPasswordActivity.this, RegisterSetMessageActivity.class);
            intent.putExtra("password", mPassword);
            // mobile and mobileCode are passed on unchanged from this activity's own intent; if
            // either is missing, null is put under that key.
            intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
            intent.putExtra("mobileCode", getIntent().getStringExtra("mobileCode"));
            // This screen is not finished here, so pressing back from the next step returns to it.
            startActivity(intent);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_set_password;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
