/*
 * Callback pair that NetStateChangeReceiver calls on every connectivity broadcast.
 */
package com.tornelia.tk365.app.utils.network;

/**
 * Told when the network goes away and when it comes back.
 */
public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
