package com.quanerex.android.devices_sdk.devices.features

import android.content.Context
import android.net.wifi.WifiManager
import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper
import com.quanerex.android.devices_sdk.devices.wrappers.PermissionManagerWrapper
import com.quanerex.android.mobile_permissions.permissions.Permission

/**
 * Device values that need a runtime permission: the Wi-Fi the device is connected to needs a
 * location permission.
 */
class PermissionFeature(
    private val permissionManagerWrapper: PermissionManagerWrapper,
    private val buildHelper: BuildHelper
) {

    /**
     * The connected Wi-Fi, or null without a location permission or a readable Wi-Fi state. No
     * composite id is formed here (nothing in the app tells how it is made), so it stays null.
     */
    @Suppress("DEPRECATION")
    fun getWifiInfo(context: Context): WifiInfo? {
        val hasLocationPermission =
            permissionManagerWrapper.isGranted(Permission.AccessFineLocation) ||
                permissionManagerWrapper.isGranted(Permission.AccessCoarseLocation)
        if (!hasLocationPermission) return null
        return try {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                ?: return null
            val enabled = wifiManager.isWifiEnabled
            val connection = wifiManager.connectionInfo
            val ssid = connection?.ssid?.removeSurrounding("\"")
            val bssid = connection?.bssid
            WifiInfo(
                connectedWifiId = bssid,
                wifiEnabled = enabled,
                ssid = ssid,
                bssid = bssid
            ).obfuscateSsid()
        } catch (e: SecurityException) {
            null
        }
    }
}
