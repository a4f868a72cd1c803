/*
 * Writes a debug log line for each fragment lifecycle event, all under one tag, giving the
 * fragment's toString and the event name. Only attach, create, resume, pause, destroy and detach
 * are overridden. Start, stop, view creation and state saving keep the superclass's empty
 * behaviour. It stores nothing, so one instance can serve every FragmentManager it is registered
 * with.
 */
package com.tornelia.tk365.app;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Called for every fragment of every screen; logs where each one is in its lifecycle.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * One shared tag, so filtering logcat on it shows all fragments' events interleaved in order.
     */
    private static final String TAG = "FragmentLifecycle";

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        Log.d(TAG, f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, f.toString() + " - onFragmentCreated");
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Log.d(TAG, f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Log.d(TAG, f.toString() + " - onFragmentPaused");
    }

    /**
     * For a given fragment, destroyed is logged before detached.
     */
    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Log.d(TAG, f.toString() + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Log.d(TAG, f.toString() + " - onFragmentDetached");
    }
}
