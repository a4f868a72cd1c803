/*
 * Reduces ConnectivityManager's active network to a NetworkType by checking its transports in the
 * order wifi, cellular, ethernet. isWifiState answers through the same check.
 */
package com.tornelia.tk365.app.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The current network connection.
 */
public final class NetWorkState {
    private NetWorkState() {
    }

    public static boolean isWifiState(Context context) {
        return getNetworkType(context) == NetworkType.NETWORK_WIFI;
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service the state can't be known, which is reported differently from having
        // no network.
        if (cm == null) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        Network network = cm.getActiveNetwork();
        // No active network, or no capabilities for it, both count as NETWORK_NO.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null) {
            return NetworkType.NETWORK_NO;
        }
        // The order matters when a network reports several transports: wifi wins over cellular,
        // and cellular over ethernet.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.NETWORK_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.NETWORK_MOBILE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.NETWORK_ETHERNET;
        }
        // Any other transport, such as bluetooth, gives NETWORK_UNKNOWN.
        return NetworkType.NETWORK_UNKNOWN;
    }
}
