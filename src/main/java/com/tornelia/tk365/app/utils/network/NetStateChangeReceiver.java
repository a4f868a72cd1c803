/*
 * Counts its holders and keeps a list of observers. register registers the receiver with the
 * application context only for the first holder. unregister unregisters it only when the last
 * holder leaves. onReceive asks NetWorkState for the current type and reports either a disconnect
 * or a connect with that type to every observer.
 */
package com.tornelia.tk365.app.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity changes on the application context and tells its observers. One
 * receiver serves all activities: each activity registers it when created and unregisters it when
 * destroyed; it stays registered while any activity holds it.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * Observers in the order they were added, with no duplicates, because registerObs checks
     * contains first.
     */
    private final List<NetStateChangeObserver> observers = new ArrayList<>();
    /**
     * Count of register calls not yet matched by unregister; the system registration exists only
     * while this is above zero.
     */
    private int holders;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType type = NetWorkState.getNetworkType(context);
        // Iterates over a copy, so an observer can add or remove observers from its callback
        // without a ConcurrentModificationException.
        for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
            // NETWORK_UNKNOWN counts as connected here; only NETWORK_NO reports a disconnect.
            if (type == NetworkType.NETWORK_NO) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(type);
            }
        }
    }

    /** Registers receiver (a new one if null) and returns it. */
    public static NetStateChangeReceiver register(Context context, NetStateChangeReceiver receiver) {
        if (receiver == null) {
            receiver = new NetStateChangeReceiver();
        }
        // Post-increment: the first call sees 0 and registers; a second holder only raises the
        // count from 1 to 2.
        if (receiver.holders++ == 0) {
            // Registering on the application context keeps the registration from being tied to
            // whichever activity happened to call first.
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        return receiver;
    }

    public static void unregister(Context context, NetStateChangeReceiver receiver) {
        // An unregister call with no holder left is ignored, so the count never goes below zero.
        if (receiver == null || receiver.holders == 0) {
            return;
        }
        if (--receiver.holders == 0) {
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public static void registerObs(NetStateChangeReceiver receiver, NetStateChangeObserver observer) {
        // Null arguments and an observer already in the list are ignored.
        if (receiver != null && observer != null && !receiver.observers.contains(observer)) {
            receiver.observers.add(observer);
        }
    }

    public static void unregisterObs(NetStateChangeReceiver receiver, NetStateChangeObserver observer) {
        if (receiver != null) {
            receiver.observers.remove(observer);
        }
    }
}
