/*
 * Reads the BSSID of the currently connected Wi-Fi access point.
 */
package com.quanerex.android.location.core.utils

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Returns null when no connection info exists; the cast throws if the service lookup returns null.
 */
internal fun getNetworkBssid(context: Context): String? = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo?.bssid
