/*
 * Spins a wheel image and reveals seven numbers drawn from 1 to 49, one slot per second. Tapping
 * start is ignored while a spin runs. Otherwise it clears the row, resets index, draws fresh
 * numbers, starts the rotation and queues eight delayed messages. The handler uses index on each
 * message to add the next slot: numbers for 0 to 5, a plus sign at 6, and the seventh number at 7.
 * onDestroy cancels the animation and drops pending messages.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.ToolsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class LuckLotteryActivity extends BaseActivity {
    @BindView(R.id.lunpan_image)
    ImageView lunpan_image;
    @BindView(R.id.result_layout)
    LinearLayout result_layout;
    @BindView(R.id.start_text)
    TextView start;
    private Animation rotateAnima;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.luck_lottery_layout; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loaded once and reused for every spin.
        rotateAnima = AnimationUtils.loadAnimation(this, R.anim.rotate_iamge_360);
//      设置转动速度
        rotateAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        // Fills the pool with 1 to 49; the draw made here is replaced on each start tap.
        for (int i = 1; i <= 49; i++) {
            canSelectIntStrs[i - 1] = i;
        }
        randomArray = ToolsUtils.getRandomArray(7, canSelectIntStrs);

        rotateAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-enables the start text when the rotation ends; this does not wait for the
                // queued reveal messages.
                animationIng = false;
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick({R.id.start_text, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.start_text:
                if (animationIng)
                    return;
                // Clearing the row and resetting index makes each spin fill slots 0 to 7 from the
                // start.
                result_layout.removeAllViews();
                index = 0;
                randomArray = ToolsUtils.getRandomArray(7, canSelectIntStrs);
                lunpan_image.startAnimation(rotateAnima);
                animationIng = true;
                //每秒显示一个号码,共8个位置(含加号)
                for (int i = 0; i < 8; i++) {
                    // Message i is delivered after (i + 1) * 1000 ms, so the first slot appears at
                    // 1 second and the last at 8 seconds.
                    handler.sendEmptyMessageDelayed(0, (i + 1) * 1000);
                }


                break;
            default:
                break;
        }
    }

    /**
     * Pool of 1 to 49, filled once in initData and passed to every draw.
     */
    private Integer[] canSelectIntStrs = new Integer[49];
    private Integer[] randomArray = null;

    /**
     * Next slot to fill, from 0 to 7; reset on each start tap.
     */
    private int index = 0;
    private boolean animationIng = false;
    /**
     * Created with no Looper, so it uses the looper of the thread that constructs the activity,
     * the main thread. Its messages can therefore add views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                TextView textView = new TextView(LuckLotteryActivity.this);
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#434343"));
                //第7个位置显示加号,最后一个位置显示第7个号码
                if (index == 6) {
                    textView.setText("");
                    textView.setBackgroundResource(R.drawable.lotter_jiahao);
                    textView.setTextColor(Color.WHITE);
                    textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
                    LinearLayout.LayoutParams numberLayoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.leftmargin16),
                            getResources().getDimensionPixelOffset(R.dimen.leftmargin16));
                    numberLayoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0);
                    textView.setLayoutParams(numberLayoutParams);
                } else {
                    // Slot 7 repeats element 6 because slot 6 holds the plus. For example, if
                    // randomArray ends with 41, slot 7 shows "41".
                    int number = (index == 7) ? randomArray[6] : randomArray[index];
                    String s_i = number + "";
                    // For example, 5 is shown as "05"; the padded text also selects the
                    // background.
                    if (number < 10) {
                        s_i = "0" + number;
                    }
                    textView.setText(s_i);
                    textView.setBackgroundResource(ToolsUtils.getBigBarBgId(s_i));
                    // Each number slides in as it is added.
                    textView.setAnimation(AnimationUtils.loadAnimation(LuckLotteryActivity.this, R.anim.luck_translate_left_to));
                    textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);

                    LinearLayout.LayoutParams numberLayoutParams = new LinearLayout.LayoutParams(
                            getResources().getDimensionPixelOffset(R.dimen.dp_26),
                            getResources().getDimensionPixelOffset(R.dimen.dp_26));

                    numberLayoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, 0, 0);

                    textView.setLayoutParams(numberLayoutParams);
                }
                result_layout.addView(textView);
                // Exactly eight messages are sent per tap, so index stops at 8 until the next
                // start resets it.
                index++;

            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotateAnima != null) {
            rotateAnima.cancel();
        }
        if (handler != null) {
            // Drops any reveal messages still queued, so no views are added after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
