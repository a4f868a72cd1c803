/*
 * Fills the shared market list layout with invite data. initData finds the header, action and
 * banner views, then asks the presenter for the invite data and the QR code. getDataSuccess keeps
 * the bean and fills the header and list, and claiming a red packet reloads that data. Tapping the
 * header copies the invite link, which works only after data has arrived.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerAcInviteFriendComponent;
import com.tornelia.tk365.mvp.contract.InviteFriendsContract;
import com.tornelia.tk365.mvp.model.bean.InviteFriendsBean;
import com.tornelia.tk365.mvp.model.bean.MyQrCodeBean;
import com.tornelia.tk365.mvp.model.bean.ShareBean;
import com.tornelia.tk365.mvp.presenter.AcInviteFriendPresenter;
import com.tornelia.tk365.mvp.ui.adapter.InviteFriendsAdapter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;

/**
 * 邀请好友 (活动中心): my invite code and link, the friends invited, the invite red packet.
 */
public class AcInviteFriendActivity extends MarketTitleActivity<AcInviteFriendPresenter> implements InviteFriendsContract.View {

    /**
     * These views come from the market list layout and are looked up in initData after
     * super.initData.
     */
    TextView tvHeader;
    TextView tvAction;
    ImageView ivQrCode;
    InviteFriendsAdapter mInviteFriendsAdapter;
    /**
     * Last invite data from the server; null until getDataSuccess runs, which copyInviteLink
     * checks.
     */
    InviteFriendsBean mData;

    @Override
    protected String defaultTitle() {
        return "邀请好友";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_market_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAcInviteFriendComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvHeader = findViewById(R.id.tvListHeader);
        tvAction = findViewById(R.id.tvListAction);
        ivQrCode = findViewById(R.id.ivListBanner);
        tvAction.setText("领取红包");
        tvAction.setOnClickListener(v -> mPresenter.getInviteRedPacket());
        tvHeader.setOnClickListener(v -> copyInviteLink());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mInviteFriendsAdapter = new InviteFriendsAdapter(R.layout.item_market_text);
        recycler.setAdapter(mInviteFriendsAdapter);
        // Both requests start together and answer independently, so the header and the QR code can
        // fill in either order.
        mPresenter.getData();
        mPresenter.getMyQrCode();
    }

    private void copyInviteLink() {
        // A tap before the data arrives does nothing rather than copying a missing link.
        if (mData == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is inviteUrl; the copied text is the link alone, without the header's
        // other lines.
        cm.setPrimaryClip(ClipData.newPlainText("inviteUrl", mData.getInviteUrl()));
        showMessage("邀请链接已复制");
    }

    @Override
    public void getShareSuccess(int type, ShareBean data) {
    }

    @Override
    public void getDataSuccess(InviteFriendsBean data) {
        mData = data;
        tvHeader.setVisibility(View.VISIBLE);
        // The header stacks four lines, e.g. code AB12, the link, 3 invited, and the packet
        // amount, each after its label.
        tvHeader.setText("我的邀请码：" + data.getInviteCode() + "\n邀请链接：" + data.getInviteUrl()
                + "\n已邀请好友：" + data.getInviteCount() + "人\n红包：" + data.getRedPacketAmount());
        // The claim button appears only while the server says a packet can be received.
        tvAction.setVisibility(data.isCanReceive() ? View.VISIBLE : View.GONE);
        mInviteFriendsAdapter.setNewData(data.getInviteList());
    }

    @Override
    public void getInviteRedPacketSuccess() {
        showMessage("领取成功");
        // Reloading after a claim updates the amount and hides the button if no packet is left.
        mPresenter.getData();
    }

    @Override
    public void getMyQrCodeSuccess(MyQrCodeBean data) {
        // Both the bean and its path are checked; without a path the banner keeps the visibility
        // the layout gives it.
        if (data != null && data.getQrCodePath() != null) {
            ivQrCode.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getQrCodePath()).into(ivQrCode);
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }
}
