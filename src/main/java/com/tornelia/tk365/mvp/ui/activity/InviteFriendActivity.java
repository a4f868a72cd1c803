/*
 * Shows the user's invite code from the "inviteCode" extra. It asks the presenter for share
 * content for that code and the "agent" extra, then appends the returned text under the code. The
 * share button copies that text to the clipboard, opens the system share chooser and reports the
 * share record id back. Until the content arrives, the button only shows a message. The screen
 * reuses the generic account-list layout and turns on its header and action views.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.di.component.DaggerInviteFriendComponent;
import com.tornelia.tk365.mvp.contract.InviteFriendContract;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.presenter.InviteFriendPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请好友 (extras inviteCode, agent): the share text for the user's invite code; sharing it is
 * reported back.
 */
public class InviteFriendActivity extends AccountBaseActivity<InviteFriendPresenter> implements InviteFriendContract.View {
    /**
     * Stays null until getShareSuccess sets it, and the share button refuses to act while it is
     * null.
     */
    private NewShareBean shareBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInviteFriendComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("邀请好友");
        String inviteCode = getIntent().getStringExtra("inviteCode");
        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setVisibility(View.VISIBLE);
        // If the extra is absent, Java string concatenation shows the word "null" after the label.
        tvHeader.setText("我的邀请码：" + inviteCode);
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("分享给好友");
        tvAction.setOnClickListener(v -> {
            if (shareBean == null) {
                showMessage("未获取到分享内容");
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is copied as well as offered to the chooser, so the user can still paste it
            // if no target app is picked.
            clipboard.setPrimaryClip(ClipData.newPlainText("invite", shareBean.getContent()));
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, shareBean.getContent());
            startActivity(Intent.createChooser(send, "分享给好友"));
            Map<String, Object> map = new HashMap<>();
            map.put("token", token());
            map.put("shareRecordId", shareBean.getShareRecordId());
            // The share is reported as soon as the chooser opens. Whether the user actually sends
            // anything is not awaited.
            mPresenter.submitShare(map);
        });
        Map<String, Object> map = new HashMap<>();
        map.put("token", token());
        map.put("inviteCode", inviteCode);
        // An absent "agent" extra is sent as 0.
        map.put("agent", getIntent().getIntExtra("agent", 0));
        mPresenter.indexShareDataInfo(map);
    }

    @Override
    public void getShareSuccess(NewShareBean data) {
        shareBean = data;
        TextView tvHeader = findViewById(R.id.tvHeader);
        // Appends to whatever the header already shows, so each call adds one more line below the
        // invite code.
        tvHeader.setText(tvHeader.getText() + "\n" + data.getContent());
    }

    @Override
    public void getSubmitShareSuccess() {
        showMessage("分享成功");
    }
}
