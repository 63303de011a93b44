package com.quanerex.android.mlwebkit.utils.network

/**
 * The transport of the active network, as the network monitor reports it. Pages get the name in
 * lower case ("wifi", "cellular", ..., "none" without a network).
 */
enum class ConnectionType {
    WIFI,
    CELLULAR,
    ETHERNET,
    BLUETOOTH,
    VPN,
    OTHER,
    NONE,
}
