/*
 * Runs on every activity's lifecycle to style the status bar, report resume and pause to the
 * analytics agent, and show or hide a no-network notice. Creating an activity registers the
 * network receiver and destroying it unregisters it. Resume and pause add and remove this object
 * as the receiver's observer. When the network drops, each open activity gets either an inline
 * notice view or a dialog that cannot be cancelled. When it returns, the inline views are removed
 * and every tracked dialog is dismissed.
 */
package com.tornelia.tk365.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.BarUtils;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.utils.network.NetStateChangeObserver;
import com.tornelia.tk365.app.utils.network.NetStateChangeReceiver;
import com.tornelia.tk365.app.utils.network.NetworkType;
import com.tornelia.tk365.mvp.ui.activity.LotteryHistoryActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.MyCommentsActivity;
import com.tornelia.tk365.mvp.ui.activity.MyReleaseActivity;
import com.tornelia.tk365.mvp.ui.activity.MyThumbUpActivity;
import com.tornelia.tk365.mvp.ui.activity.SplashActivity;
import com.tornelia.tk365.mvp.ui.activity.login.LoginV2Activity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks, NetStateChangeObserver {
    private static final String TAG = "ActivityLifecycleCallba";
    /**
     * One receiver reference shared by all activities; each onActivityCreated passes the current
     * value into register and stores what comes back.
     */
    private NetStateChangeReceiver mNetStateChangeReceiver;
    /**
     * Dialogs shown by onNetDisconnected, kept so onNetConnected can dismiss them all and empty
     * the list.
     */
    private List<DialogPlus> dialogPluses = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mNetStateChangeReceiver = NetStateChangeReceiver.register(activity, mNetStateChangeReceiver);
        String name = activity.getClass().getName();
        // Activities whose class name contains this package get no status bar change here.
        if (!name.contains("com.yalantis.ucrop")) {
            if (MainActivity.class.getName().equals(name) || "com.tornelia.tk365.mvp.ui.activity.MineAccountActivity".equals(name) ||
                    "com.tornelia.tk365.mvp.ui.activity.DetailsRedEnvelopeActivity".equals(name)) {
                // An alpha of 0 leaves the status bar transparent over the content, and light mode
                // is switched on.
                BarUtils.setStatusBarAlpha(activity, 0, true);
                BarUtils.setStatusBarLightMode(activity, true);
            } else {
                BarUtils.setStatusBarAlpha(activity, 0, true);
                BarUtils.setStatusBarLightMode(activity, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        MobclickAgent.onResume(activity);
        // Paired with unregisterObs in onActivityPaused, so network callbacks are registered only
        // while an activity is resumed.
        NetStateChangeReceiver.registerObs(mNetStateChangeReceiver, this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
        NetStateChangeReceiver.unregisterObs(mNetStateChangeReceiver, this);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        NetStateChangeReceiver.unregister(activity, mNetStateChangeReceiver);
    }

    @Override
    public void onNetDisconnected() {
        // Walks every activity the app manager tracks, not just the visible one.
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        for (Activity activity : activityList) {
            // These six activity types show the notice inside their own layout instead of in a
            // dialog.
            if (activity instanceof MainActivity || activity instanceof SplashActivity || activity instanceof MyReleaseActivity || activity instanceof MyCommentsActivity || activity instanceof LotteryHistoryActivity || activity instanceof MyThumbUpActivity) {
                // Looks up the id named "network" at runtime. A result of 0 means the layout has
                // no such view, and the return then ends the whole loop, so later activities get
                // no notice.
                int network = activity.getResources().getIdentifier("network", "id", activity.getPackageName());
                if (network == 0) {
                    return;
                }
                FrameLayout layout = activity.findViewById(network);
                // Skips the inflate if an earlier disconnect already added the notice, so two
                // disconnect events still leave one view.
                if (layout.findViewById(R.id.network_contain) == null) {
                    View contain = LayoutInflater.from(activity).inflate(R.layout.dialog_network, null);
                    // The fixed id is what onNetConnected searches for when removing the view.
                    contain.setId(R.id.network_contain);
                    layout.addView(contain);
                }
            } else {
                // Builds a full-width, centred notice on a white overlay that the user cannot
                // dismiss.
                DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(activity)
                        .setContentHolder(new ViewHolder(R.layout.dialog_network))
                        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setGravity(Gravity.CENTER)
                        .setInAnimation(R.anim.abc_popup_enter)
                        .setOutAnimation(R.anim.abc_popup_exit)
                        .setContentBackgroundResource(android.R.color.white)
                        .setOverlayBackgroundResource(android.R.color.white)
                        .setCancelable(false);
                if (!(activity instanceof LoginV2Activity)) {
                    // Pushes the dialog below the status bar plus 50dp. For example, a 72px status
                    // bar at density 3 gives 72 + 150 = 222px of top margin. The login screen
                    // keeps the dialog without this margin.
                    dialogPlusBuilder.setOutMostMargin(0, BarUtils.getStatusBarHeight() + ArmsUtils.dip2px(Utils.getApp(), 50), 0, 0);
                }
                DialogPlus dialogPlus = dialogPlusBuilder.create();
                dialogPlus.show();
                dialogPluses.add(dialogPlus);

            }
        }
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof MainActivity || activity instanceof SplashActivity || activity instanceof MyReleaseActivity || activity instanceof MyCommentsActivity || activity instanceof LotteryHistoryActivity || activity instanceof MyThumbUpActivity) {
                int network = activity.getResources().getIdentifier("network", "id", activity.getPackageName());
                if (network == 0) {
                    // Returning here also skips the dialog dismissal below for this call.
                    return;
                }
                FrameLayout layout = activity.findViewById(network);
                if (layout.findViewById(R.id.network_contain) != null) {
                    layout.removeView(layout.findViewById(R.id.network_contain));
                }
            }
        }
        for (DialogPlus dialogPlus : dialogPluses) {
            dialogPlus.dismiss();
        }
        // Clearing the list stops a later reconnect from dismissing the same dialogs again.
        dialogPluses.clear();
    }
}
