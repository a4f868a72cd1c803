/*
 * Lets the user bind a wallet address to a withdrawal option that arrives in an intent.
 * onNewIntent stores the option, initView sets the title and click proxy from it, and a bind tap
 * checks the typed address and opens the pay-password dialog. The dialog returns the password
 * through submitRequest, which sends the option code, stored token, password and address to the
 * view model. This activity acts as the request's loading callback. A successful bind shows a
 * toast and closes the screen three seconds later.
 */
package com.tornelia.tk365.mvp.ui.activity.bind;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.dialog.SetPayPwdDialog;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityBindOptionBinding;
import com.tornelia.tk365.mvp.model.bean.WithdrawalOptionBean;
import com.hjq.bar.TitleBar;
import com.suntek.commonlibrary.utils.TextUtils;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindOptionActivity extends BaseActivity<ActivityBindOptionBinding, BindOptionViewModel> implements InterfaceRequestStatus, SetPayPwdDialog.AddPayCardInterFace {

    /**
     * Assigned only in onNewIntent in the code shown; initView and submitRequest both skip their
     * work while it is null.
     */
    WithdrawalOptionBean mWithdrawalOptionBean;

    /**
     * Holds the trimmed text captured at the last bind tap, so submitRequest sends that value
     * rather than re-reading the field.
     */
    String walletAddress;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing extra leaves the field null and only shows a toast; the screen stays open.
        mWithdrawalOptionBean = (WithdrawalOptionBean) intent.getSerializableExtra("withdrawalOptionBean");
        if (mWithdrawalOptionBean == null) {
            myShowToast("数据错误");
        }
    }

    @Override
    protected void initView() {
        // Created whether or not an option is present, with this activity as both the context and
        // the target of the submitRequest callback.
        setPayPwdDialog = new SetPayPwdDialog(BindOptionActivity.this, BindOptionActivity.this);
        if (mWithdrawalOptionBean != null) {
            this.getTitleBar().setTitle(mWithdrawalOptionBean.getName());
            // Without an option the layout gets no click proxy and no address title.
            dataBinding.setClick(new ProxyClick());
            dataBinding.setAddressTitle("绑定" + mWithdrawalOptionBean.getName());
            // Applies the title and click bindings at once instead of waiting for the next frame.
            dataBinding.executePendingBindings();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_option;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClickListener() {

    }

    public class ProxyClick {
        public void clickBindWalletAddress() {
            walletAddress = dataBinding.etWalletAddress.getText().toString().trim();

            if (TextUtils.isEmpty(walletAddress)) {
                myShowToast("请输入钱包地址");
                return;
            }
            // The actual bind request is sent from submitRequest once the pay password is entered
            if (setPayPwdDialog != null && !setPayPwdDialog.isShowing()) {
                setPayPwdDialog.show();
            }
        }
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
    protected BindOptionViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BindOptionViewModel.class);
    }

    SetPayPwdDialog setPayPwdDialog;

    @Override
    public void submitRequest(String transPassword) {
        if (setPayPwdDialog != null) {
            // The dialog is dismissed before the option check, so it closes even when the request
            // is abandoned.
            setPayPwdDialog.dismiss();
        }
        Map<String, Object> param = new HashMap<>();
        if (mWithdrawalOptionBean ==null){
            myShowToast("数据错误");
            return;
        }
        // Example: with a stored token and an entered password, the map ends up with four keys:
        // code, token, transPassword and walletAddress.
        param.put("code", mWithdrawalOptionBean.getCode());
        param.put("token", SPUtils.getInstance().getString("token"));
        param.put("transPassword", transPassword);
        param.put("walletAddress", walletAddress);
        viewModel.bindWalletAddress(param, BindOptionActivity.this);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);

    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }


    public void myShowToast(String str) {
        // Concatenating with an empty string turns a null argument into the text null.
        Toast toast = Toast.makeText(this, "" + str, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDataBinding() {
        // Only a true value is acted on; failures are already shown as toasts by the view model,
        // and the screen stays open.
        viewModel.bindWalletAddress.observe(BindOptionActivity.this, isRefreshSuccess -> {
            if (isRefreshSuccess) {
                ToastUtils.showMessage(getBaseContext(), "绑定成功");
                // mHandler is inherited; finish runs 3000 ms later, so the success toast appears
                // before the activity closes.
                mHandler.postDelayed(() -> finish(), 3000);
            }
        });
    }
}
