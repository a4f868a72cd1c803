/*
 * Withdraws an entered amount to a chosen withdrawal option, confirmed with a payment password.
 * The option arrives as a serializable intent extra and fills the name, address and image views.
 * clickSubmit keeps the trimmed amount and opens SetPayPwdDialog. The dialog returns the password
 * through submitRequest, which builds the request from the option's code, the stored token, the
 * password and that amount. Success comes back through the view model's submit event, which shows
 * a toast and closes the screen three seconds later.
 */
package com.tornelia.tk365.mvp.ui.activity.withdraw;

import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.dialog.SetPayPwdDialog;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityWithdrawOptionDetailsBinding;
import com.tornelia.tk365.mvp.model.bean.WithdrawalOptionBean;
import com.tornelia.tk365.view.DecimalDigitsInputFilter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.suntek.commonlibrary.utils.TextUtils;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class WithdrawOptionDetailsActivity extends BaseActivity<ActivityWithdrawOptionDetailsBinding, WithdrawOptionDetailsViewModel> implements SetPayPwdDialog.AddPayCardInterFace, InterfaceRequestStatus {
    WithdrawalOptionBean mWithdrawalOptionBean;
    SetPayPwdDialog setPayPwdDialog;
    String amount;

    /**
     * The option is read only here; a missing extra leaves the field null, and submitRequest then
     * stops with the same error toast.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWithdrawalOptionBean = (WithdrawalOptionBean) intent.getSerializableExtra("withdrawalOptionBean");
        if (mWithdrawalOptionBean == null) {
            myShowToast("数据错误");
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_option_details;
    }

    @Override
    protected void onDataBinding() {
        // Only a successful submit posts here. finish is posted to mHandler with a 3000 ms delay
        // rather than called at once, so the screen stays open while the toast shows.
        viewModel.submit.observe(this, isOk -> {
            if (isOk) {
                ToastUtils.showMessage(getBaseContext(), "提现成功");
                mHandler.postDelayed(WithdrawOptionDetailsActivity.this::finish, 3000);
            }
        });
    }

    @Override
    protected void initView() {
        dataBinding.setClick(new ProxyClick());
        // LengthFilter caps the text at 8 characters with the decimal point counted, so 12345.67
        // fits but 123456.78 is cut off.
        dataBinding.etInputMonry.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),
                new InputFilter.LengthFilter(8)});

        // One dialog serves the activity's whole life; the activity is both its context and the
        // listener that receives the password.
        setPayPwdDialog = new SetPayPwdDialog(this, this);
        if (mWithdrawalOptionBean != null) {
            // Appending "" turns a null name or address into the text null instead of passing null
            // to setText.
            dataBinding.tvWithdrawOptionDetails.setText(mWithdrawalOptionBean.getName() + "");
            dataBinding.tvWithdrawOptionDetailsAddr.setText(mWithdrawalOptionBean.getAddress() + "");
            Glide.with(this)
                    .load(mWithdrawalOptionBean.getImgPath())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                    .into(dataBinding.ivWithdrawOptionDetails);
        }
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

    }

    @Override
    protected WithdrawOptionDetailsViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(WithdrawOptionDetailsViewModel.class);
    }

    public void myShowToast(String msg) {
        Toast toast = Toast.makeText(this, msg + "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void submitRequest(String transPassword) {
        // The dialog is dismissed before the option check, so it closes even when the request is
        // then abandoned.
        if (setPayPwdDialog != null) {
            setPayPwdDialog.dismiss();
        }
        Map<String, Object> map = new HashMap<>();
        if (mWithdrawalOptionBean == null) {
            myShowToast("数据错误");
            return;
        }
        map.put("accountType", mWithdrawalOptionBean.getCode());
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("transPassword", transPassword);
        // amount is the value clickSubmit stored before opening the dialog; the input field is not
        // read again at confirm time.
        map.put("amount", amount);
        viewModel.submit(map, this);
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
    protected boolean isBlack() {
        return true;
    }

    public class ProxyClick {
        public void clickSubmit() {
            // The amount is kept in a field because the request is built later, only when the
            // dialog returns the password.
            amount = dataBinding.etInputMonry.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                myShowToast("请输入提现金额");
                return;
            }
            // The isShowing check keeps repeated taps from showing the dialog a second time.
            if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                setPayPwdDialog.show();
            }
        }
    }
}
