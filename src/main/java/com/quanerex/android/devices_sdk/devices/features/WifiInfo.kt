/*
 * Serializable Wi-Fi snapshot whose SSID can be replaced by its hash before the record is passed
 * on.
 */
package com.quanerex.android.devices_sdk.devices.features

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.devices_sdk.devices.helpers.HashUtils
import java.io.Serializable

@Model
data class WifiInfo(
    internal val connectedWifiId: String? = null,
    internal val availableWifiIds: List<String>? = null,
    internal val scannedWifiIds: List<String>? = null,
    internal val wifiEnabled: Boolean? = null,
    val ssid: String? = null,
    val bssid: String? = null,
    val wifiCompositeId: String? = null,
    val securityType: String? = null,
) : Serializable {

    fun obfuscateSsid(): WifiInfo {
        // A null or empty SSID returns this same instance unchanged.
        if (this.ssid.isNullOrEmpty()) return this
        // Only ssid changes, and bssid and the other fields are copied as they are. Calling this
        // again hashes the already hashed value, so the result differs from a single call.
        return this.copy(ssid = HashUtils.hash(this.ssid, "wifiinfo-devices"))
    }
}
