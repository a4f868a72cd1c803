package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics SDK (MobclickAgent). The served jar's old bytecode fails
 * verification on this host, and analytics has nowhere to report here: page visits are dropped.
 */
public class MobclickAgent {

    /**
     * Empty here; Umeng's records a session.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
