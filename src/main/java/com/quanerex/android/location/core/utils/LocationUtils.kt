package com.quanerex.android.location.core.utils

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocationUtils {
    /**
     * Matches six "00" groups joined by one repeated separator, ':' or '-', e.g.
     * "00:00:00:00:00:00"; the backreference makes "00:00-00:00:00:00" not match.
     */
    private val bssidPattern: Pattern = Pattern.compile("0{2}([:-])(?:0{2}\\1){4}0{2}")

    /**
     * Returns the network bssid async (runs on the IO dispatcher)
     *
     * @return the bssid string or null if there is no connection info
     */
    @JvmStatic
    suspend fun getNetworkBssidAsync(context: Context): String? {
        // The Wi-Fi lookup runs on the IO dispatcher. Null when there is no connection info or no
        // BSSID.
        return withContext(Dispatchers.IO) {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            wifiInfo?.bssid
        }
    }

    /**
     * Check if has location permission
     *
     * @return true if app has location permission, false if not
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        // Either fine or coarse permission is enough.
        return PermissionManager(context).isGranted(Permission.AccessFineLocation)
            || PermissionManager(context).isGranted(Permission.AccessCoarseLocation)
    }

    /**
     * Check real location state
     *
     * @return true if location is enabled at least one Provider, false if not
     */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True if any provider is enabled; an empty provider list gives false.
        val allProviders = locationManager.allProviders
        return allProviders.any { locationManager.isProviderEnabled(it) }
    }

    /**
     * Null, empty or the all-zero pattern above is invalid; any other non-empty string passes
     * without a format check.
     */
    @JvmStatic
    fun isValidBssid(bssid: String?): Boolean =
        !bssid.isNullOrEmpty() && !bssidPattern.matcher(bssid).matches()

    @SuppressWarnings("WeakerAccess")
    @JvmStatic
    fun isWifiAvailable(context: Context): Boolean {
        // A null Wi-Fi NetworkInfo gives false; otherwise it must be both available and connected.
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return mWifi != null && mWifi.isAvailable && mWifi.isConnected
    }
}
