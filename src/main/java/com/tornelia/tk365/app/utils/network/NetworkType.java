/*
 * The result of NetWorkState.getNetworkType; NetStateChangeReceiver treats only NETWORK_NO as
 * disconnected.
 */
package com.tornelia.tk365.app.utils.network;

/**
 * Kind of the current network connection.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
