/*
 * Fills the settings header from intent extras and routes each row to its own screen, forwarding
 * the nickname data to SettingNameActivity. The phone row chooses bind or update by whether
 * SPUtils holds a phone. Logout removes the stored token, phone and user id before closing.
 * Because useEventBus returns true, the screen is registered for events, which lets onCloseSetting
 * finish it.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.event.CloseSettingEvent;
import com.tornelia.tk365.app.utils.SPUtils;
import com.jess.arms.mvp.IPresenter;

import org.simple.eventbus.Subscriber;

/**
 * 设置: the profile the Mine tab hands over (headUrl, user_name, changeNicknameCount,
 * wechatNickname, isSetPassword) and the way to the nickname, password, phone, money-code and
 * user-name screens. A CloseSettingEvent closes it.
 */
public class SettingActivity extends AccountBaseActivity<IPresenter> {
    /**
     * Extras kept as fields so the nickname row's click handler can forward them later.
     */
    private String changeNicknameCount;
    private String userName;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("设置");
        Intent intent = getIntent();
        userName = intent.getStringExtra("user_name");
        changeNicknameCount = intent.getStringExtra("changeNicknameCount");
        String wechatNickname = intent.getStringExtra("wechatNickname");
        TextView tvNickname = findViewById(R.id.tvNickname);
        // With a WeChat name the line reads e.g. abc（微信：xyz）; otherwise it shows the user name
        // alone.
        tvNickname.setText(TextUtils.isEmpty(wechatNickname) ? userName : userName + "（微信：" + wechatNickname + "）");
        // circleCrop makes the avatar round; a missing or failing headUrl shows the default user
        // icon.
        Glide.with(this).load(intent.getStringExtra("headUrl"))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_user_normal).error(R.mipmap.ic_user_normal).circleCrop())
                .into((ImageView) findViewById(R.id.ivHeadPic));
        TextView tvSettingMoneyCode = findViewById(R.id.tvSettingMoneyCode);
        // The money-code row only notes whether a withdrawal password is set, and a missing extra
        // counts as not set.
        tvSettingMoneyCode.setText(intent.getBooleanExtra("isSetPassword", false) ? "设置收款码（已设置提现密码）" : "设置收款码");
        findViewById(R.id.tvSettingName).setOnClickListener(v -> {
            Intent name = new Intent(this, SettingNameActivity.class);
            // Passes the remaining-change count and the current name on, since SettingNameActivity
            // reads both from its extras.
            name.putExtra("changeNicknameCount", changeNicknameCount);
            name.putExtra("username", userName);
            startActivity(name);
        });
        findViewById(R.id.tvSettingPass).setOnClickListener(v -> startActivity(new Intent(this, SettingUpdaptePassActivity.class)));
        findViewById(R.id.tvSettingPhone).setOnClickListener(v -> {
            // An empty stored phone sends the user to binding with from=setting; any stored phone
            // opens the change-phone screen.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("phone"))) {
                startActivity(new Intent(this, SettingBindPhoneActivity.class).putExtra("from", "setting"));
            } else {
                startActivity(new Intent(this, SettingUpadtePhoneActivity.class));
            }
        });
        tvSettingMoneyCode.setOnClickListener(v -> startActivity(new Intent(this, SettingMoneyCodeActivity.class)));
        findViewById(R.id.tvSettingAccount).setOnClickListener(v -> startActivity(new Intent(this, AccountRegistActivity.class)));
        findViewById(R.id.tvLogout).setOnClickListener(v -> {
            // Only these three keys are removed here; other stored values such as user_name stay.
            SPUtils.getInstance().remove("token");
            SPUtils.getInstance().remove("phone");
            SPUtils.getInstance().remove("user_id");
            finish();
        });
    }

    /**
     * Runs only because useEventBus returns true; without that this subscriber is never
     * registered.
     */
    @Subscriber
    public void onCloseSetting(CloseSettingEvent event) {
        finish();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
