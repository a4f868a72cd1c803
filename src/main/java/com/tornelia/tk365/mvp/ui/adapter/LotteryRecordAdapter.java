/*
 * Binds one past draw per row and lays out its balls through the static showBalls, which rebuilds
 * the ball row from the draw's number list. showBalls needs only the LinearLayout and the list, so
 * it keeps no adapter state.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.LotteryRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One past draw per row: period, draw time and the balls (number over zodiac).
 */
public class LotteryRecordAdapter extends BaseQuickAdapter<LotteryRecordBean.ListBean, BaseViewHolder> {

    public LotteryRecordAdapter() {
        super(R.layout.item_lottery_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRecordBean.ListBean item) {
        // The period is wrapped as 第…期, so period 88 shows 第88期.
        helper.setText(R.id.tvRecordPeriod, "第" + item.getPeriod() + "期");
        helper.setText(R.id.tvRecordTime, item.getLotteryTime());
        showBalls(helper.getView(R.id.llRecordBalls), item.getNumberList());
    }

    /** The balls of a draw in a row: number over zodiac on the ball of its colour. */
    public static void showBalls(LinearLayout balls, List<LastLotteryRecordBean.NumberListBean> numbers) {
        // The row is cleared first because a recycled row still holds the previous draw's balls; a
        // null list leaves the row empty.
        balls.removeAllViews();
        if (numbers == null) {
            return;
        }
        for (LastLotteryRecordBean.NumberListBean n : numbers) {
            TextView ball = new TextView(balls.getContext());
            ball.setGravity(Gravity.CENTER);
            // Each ball has two lines: the number as Utils.openText returns it, then the zodiac.
            ball.setText(Utils.openText(n.getNumber()) + "\n" + n.getShengXiao());
            ball.setTextColor(0xFF333333);
            // Colours 1 to 3 pick their own ball backgrounds; any other value gets the grey ball.
            switch (n.getColor()) {
                case 1:
                    ball.setBackgroundResource(R.mipmap.bg1);
                    break;
                case 2:
                    ball.setBackgroundResource(R.mipmap.bg2);
                    break;
                case 3:
                    ball.setBackgroundResource(R.mipmap.bg3);
                    break;
                default:
                    ball.setBackgroundResource(R.mipmap.ic_hui_qiu);
                    break;
            }
            // A width of 0 with weight 1 makes the balls share the row equally, so seven balls
            // take a seventh each.
            balls.addView(ball, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
