package com.quanerex.android.mlwebkit.utils.network

/**
 * The security of the wifi network the device is on (the detailed network state). UNKNOWN when
 * the system does not tell it.
 */
enum class WifiSecurityType {
    OPEN,
    WEP,
    PSK,
    EAP,
    SAE,
    OWE,
    OTHER,
    UNKNOWN,
}
