/*
 * Binds each activity row's title, content, optional reward and status-dependent button label,
 * plus a ticking hh:mm:ss label for items with a countdown. Each row view owns at most one
 * CountDownTimer in timers, and that timer is cancelled when the view is rebound. endTimes pins
 * each counting item's end on the elapsed-realtime clock at its first bind, so a rebind resumes
 * the count rather than restarting it.
 */
package com.tornelia.tk365.mvp.ui.adapter;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动列表: title, content, reward and the action button of each activity; an activity with a
 * countdown shows it ticking and tells the host when it ends.
 */
public class ActivityListAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {
    CountDownTimerInterface mCountDownTimerInterface;
    /** One running timer per row view. */
    private final SparseArray<CountDownTimer> timers = new SparseArray<>();
    /** When each item's countdown ends, fixed at its first bind so that a rebind goes on from there. */
    private final Map<ActivityListBean, Long> endTimes = new HashMap<>();

    public ActivityListAdapter(CountDownTimerInterface countDownTimerInterface) {
        super(R.layout.item_activity_list);
        this.mCountDownTimerInterface = countDownTimerInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        helper.setText(R.id.tvActivityTitle, item.getTitle());
        helper.setText(R.id.tvActivityContent, item.getContent());
        // The reward shows only when present and above zero: "0.00" hides it, while "5" shows
        // 奖励：5元. A reward that is not a number makes parseDouble throw.
        boolean hasReward = item.getReward() != null && Double.parseDouble(item.getReward()) > 0;
        helper.setGone(R.id.tvActivityReward, hasReward);
        helper.setText(R.id.tvActivityReward, hasReward ? "奖励：" + item.getReward() + "元" : "");
        helper.setText(R.id.btnActivity, buttonText(item));
        helper.addOnClickListener(R.id.btnActivity);

        TextView tvCountdown = helper.getView(R.id.tvActivityCountdown);
        // Rows are keyed by the identity of their recycled item view. This lets the timer left by
        // the view's previous item be found and cancelled before this item's timer is set.
        int key = System.identityHashCode(helper.itemView);
        CountDownTimer old = timers.get(key);
        if (old != null) {
            old.cancel();
            timers.remove(key);
        }
        if (item.getCountdown() > 0) {
            tvCountdown.setVisibility(View.VISIBLE);
            Long end = endTimes.get(item);
            // The end is fixed only on the first bind, and later binds work out what remains from
            // it. For example, a 60000 ms countdown first bound at elapsed 1000 ends at 61000
            // however often it is rebound.
            if (end == null) {
                end = SystemClock.elapsedRealtime() + item.getCountdown();
                endTimes.put(item, end);
            }
            // Ticks once a second for the time still left. An end already past gives a
            // non-positive duration, which CountDownTimer finishes straight away.
            CountDownTimer timer = new CountDownTimer(end - SystemClock.elapsedRealtime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into whole hours, minutes and seconds. For
                    // example, 3725000 ms is 3725 s, which passes 1, 2 and 5 to Utils.getDownTime.
                    long second = millisUntilFinished / 1000;
                    tvCountdown.setText("剩余 " + Utils.getDownTime(second / 3600) + ":"
                            + Utils.getDownTime(second % 3600 / 60) + ":" + Utils.getDownTime(second % 60));
                }

                @Override
                public void onFinish() {
                    timers.remove(key);
                    if (mCountDownTimerInterface != null) {
                        mCountDownTimerInterface.onFinish();
                    }
                }
            }.start();
            timers.put(key, timer);
        } else {
            tvCountdown.setVisibility(View.GONE);
        }
    }

    /** Stops every running countdown; the host calls it when its views go. */
    public void cancelTimers() {
        for (int i = 0; i < timers.size(); i++) {
            timers.valueAt(i).cancel();
        }
        timers.clear();
    }

    private String buttonText(ActivityListBean item) {
        // Subtype 4 is the VIP row. Statuses 2 and 3 offer the purchase; any other status shows it
        // as bought.
        if (item.getActivitySubType() == 4) {
            return item.getStatus() == 2 || item.getStatus() == 3 ? "开通VIP" : "已开通";
        }
        // For subtypes 100 and 101, status 1 already offers the reward, while other subtypes at
        // status 1 still ask for the task. Any status outside 1–3 reads as claimed.
        boolean instant = item.getActivitySubType() == 100 || item.getActivitySubType() == 101;
        switch (item.getStatus()) {
            case 1:
                return instant ? "领取奖励" : "去完成";
            case 2:
                return "去完成";
            case 3:
                return "领取奖励";
            default:
                return "已领取";
        }
    }

    public interface CountDownTimerInterface {
        void onFinish();
    }
}
