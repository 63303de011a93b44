/*
 * Holds a network's SSID, BSSID and security type, any of which may be null, as a model marked
 * with the serialization annotation.
 */
package com.quanerex.android.mlwebkit.utils.network

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NetworkStateDetails(
    val ssid: String?,
    val bssid: String?,
    val securityType: WifiSecurityType?
) {
    override fun toString(): String =
        "NetworkStateDetails(ssid=$ssid, bssid=$bssid, securityType=$securityType)"
}
