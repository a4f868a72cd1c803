/*
 * Loads one draw video's detail by its id and plays it. initData reads the extras and asks the
 * presenter for the detail. getlotteryVideoDetailSuccess fills the period, time and number texts,
 * then sets up and starts the player. onPause resets all players so playback stops when the screen
 * leaves the foreground.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.view.CustomJzvdStd;
import com.tornelia.tk365.di.component.DaggerLotteryVideoRecordPlayComponent;
import com.tornelia.tk365.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoDetailBean;
import com.tornelia.tk365.mvp.presenter.LotteryVideoRecordPlayPresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import cn.jzvd.Jzvd;

/**
 * Plays one recorded draw video (extras type, lotteryVideoId) with the draw's period, time and
 * numbers below it.
 */
public class LotteryVideoRecordPlayActivity extends BaseActivity<LotteryVideoRecordPlayPresenter> implements LotteryVideoRecordPlayContract.View {
    private CustomJzvdStd videoPlayer;
    private TextView tvPlayPeriod;
    private TextView tvPlayTime;
    private TextView tvPlayNumbers;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryVideoRecordPlayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_video_record_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The type is used only for the title, with 0 when the extra is missing.
        int type = getIntent().getIntExtra("type", 0);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(Utils.getLotteryTypeName(String.valueOf(type)) + "开奖回放");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }
        });
        videoPlayer = findViewById(R.id.videoPlayer);
        tvPlayPeriod = findViewById(R.id.tvPlayPeriod);
        tvPlayTime = findViewById(R.id.tvPlayTime);
        tvPlayNumbers = findViewById(R.id.tvPlayNumbers);
        Map<String, Object> map = new HashMap<>();
        // An id of 0 is sent when the extra is missing.
        map.put("lotteryVideoId", getIntent().getIntExtra("lotteryVideoId", 0));
        mPresenter.getlotteryVideoDetail(map);
    }

    @Override
    public void getlotteryVideoDetailSuccess(LotteryVideoDetailBean detailBean) {
        // A null detail leaves the texts and the player empty.
        if (detailBean == null) {
            return;
        }
        tvPlayPeriod.setText("第" + detailBean.getPeriod() + "期 " + detailBean.getTitle());
        tvPlayTime.setText("开奖时间：" + detailBean.getLotteryTime());
        // For example, two numbers produce "<text1> <shengXiao1>  <text2> <shengXiao2>": each
        // number is formatted by Utils.openText, and entries are separated by two spaces.
        StringBuilder numbers = new StringBuilder();
        if (detailBean.getNumberList() != null) {
            for (LastLotteryRecordBean.NumberListBean n : detailBean.getNumberList()) {
                if (numbers.length() > 0) {
                    numbers.append("  ");
                }
                numbers.append(Utils.openText(n.getNumber())).append(' ').append(n.getShengXiao());
            }
        }
        tvPlayNumbers.setText(numbers.toString());
        // setUp must come before startVideo, which plays the URL just set.
        videoPlayer.setUp(detailBean.getVideoUrl(), detailBean.getPeriod());
        videoPlayer.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // resetAllVideos stops every Jzvd player so sound does not continue off screen; nothing in
        // this class restarts playback on return, since startVideo runs only after the detail
        // loads.
        Jzvd.resetAllVideos();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
