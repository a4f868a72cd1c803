/*
 * Takes an invite code from the user and submits it, with the stored token, through the presenter.
 * The MarketTitleActivity base gets its title and layout from defaultTitle and layoutId. The
 * base's initData runs before the button is wired. On success the server message is shown, an
 * event tagged "activityListFragment" is posted, and the screen closes. A loading dialog covers
 * the request.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerInputInvitationCodeComponent;
import com.tornelia.tk365.mvp.contract.InputInvitationCodeContract;
import com.tornelia.tk365.mvp.presenter.InputInvitationCodePresenter;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写邀请码: binds the signed-in user to the inviter whose code is entered.
 */
public class InputInvitationCodeActivity extends MarketTitleActivity<InputInvitationCodePresenter> implements InputInvitationCodeContract.View {

    EditText etInviteCode;

    @Override
    protected String defaultTitle() {
        return "填写邀请码";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_input_invitation_code;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter. The submit handler in initData depends on it.
        DaggerInputInvitationCodeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base runs first so the title bar exists before this screen looks up its own views.
        super.initData(savedInstanceState);
        etInviteCode = findViewById(R.id.etInviteCode);
        findViewById(R.id.tvSubmitInviteCode).setOnClickListener(v -> {
            // Trimming means a field of only spaces counts as empty and is rejected locally,
            // without sending a request.
            String code = etInviteCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入邀请码");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            // The token is read at submit time, so it reflects whatever the preferences hold at
            // the moment the button is pressed.
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("inviteCode", code);
            mPresenter.fillInInviteCode(params);
        });
    }

    @Override
    public void getFillInInviteCodeSuccess(BaseResponse data) {
        showMessage(data.getMessage());
        // The activity list shows the invite task done.
        EventBus.getDefault().post(true, "activityListFragment");
        // The event is posted before finishing, so listeners learn of the new invite binding even
        // though this screen is gone right after.
        finish();
    }

    @Override
    public void showLoading() {
        // Shown and cancelled through DialogUtils. The cancel call takes no activity argument.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }
}
